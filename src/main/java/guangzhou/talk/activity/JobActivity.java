/*
 * Shows a job list backed by JobCountAdapter over the jobs list, with a search field and a
 * top-right button that each open another screen on click. onCreate sets the adapter before
 * posting JobLayoutWaiter to the main-thread Handler, so the list already has its adapter when the
 * waiter runs. The back key always shows the exit dialog instead of leaving the screen.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import guangzhou.qt.R;
import guangzhou.qt.adapter.JobCountAdapter;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.ExitDialog;
import guangzhou.qt.view.TextPopup;

import java.util.ArrayList;
import java.util.List;

public class JobActivity extends Activity {
	
	ListView listView;
	Context context;
	JobCountAdapter adapter;
	private EditText searchEdit;
	private Button searchButton;
	List jobs = new ArrayList();
	Handler handler = new Handler();
	
	int pageSize = 5;
	
	TextPopup progressDialog;
	
    @Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.umeng.a.a.c(this);
        context = this;
        setContentView(R.layout.job_list);
        listView = (ListView) findViewById(R.id.job_body_list);
        searchEdit = (EditText) findViewById(R.id.common_top_search);
        searchEdit.setOnClickListener(new OpenSearchListener(this));
        
        searchButton = (Button) findViewById(R.id.common_top_right_btn);
        searchButton.setOnClickListener(new OpenFavJobsListener(this));

        adapter = new JobCountAdapter(context, jobs, listView);
        listView.setAdapter(adapter);
        JobLayoutWaiter waiter = new JobLayoutWaiter(this);
        handler.post(waiter);
        
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if (keyCode == KeyEvent.KEYCODE_BACK) {
    		ExitDialog.showExitDialog(context);
    		return true;
    	} else {
    		return super.onKeyDown(keyCode, event);
    	}
    }
    
    @Override
    protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
		CommonCTQT.dismissLoading(progressDialog);
	}
    
    @Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
		// JobListLoadTask starts only when progressDialog is non-null; this class never assigns
		// it, so a reload on resume depends on other code having set it earlier.
		if (progressDialog != null){
			new JobListLoadTask(this).execute();
		}
		
	}


}

/*
 * Lists the work-age options from work_age_options, the same array FilterActivity loads, with a
 * back button. Row taps go to WorkAgeItemClickListener. The static needsRefresh flag is how
 * FilterActivity learns on resume to redraw its work-age label from yearName; FilterActivity then
 * resets it.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.R;

// 工作年限
public class FliterWorkAgeActivity extends Activity {
	private ListView ageListView;
	String[] ageOptions;
	
	private TextView titleText;

	private ImageButton backButton;
	
    Context context;

    /**
     * Set outside this class and cleared by FilterActivity.onResume after it redraws the work-age
     * label.
     */
    public static boolean needsRefresh = false;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
	    super.onCreate(savedInstanceState);
	    
		com.umeng.a.a.c(this);
	    // Shares the activity_area layout with the area and time pickers, so all three depend on
	    // the same view ids.
	    setContentView(R.layout.activity_area);
	    
	    context = this;
	    
	    ageOptions = getResources().getStringArray(R.array.work_age_options);

	    backButton = (ImageButton)findViewById(R.id.backButton);
	    
	    titleText = (TextView) findViewById(R.id.titleTextView);
	    
	    titleText.setText("选择工作年限");
	    
	    ageListView = (ListView)findViewById(R.id.listView);
	    
	    backButton.setOnClickListener(new CloseWorkAgeListener(this));
	    
	    ageListView.setOnItemClickListener(new WorkAgeItemClickListener(this));
		
	    // Options appear in the order the work_age_options resource lists them.
	    WorkAgeListAdapter ageAdapter = new WorkAgeListAdapter(this, context, ageOptions);	
	    
	    ageListView.setAdapter(ageAdapter);
	    
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
    }
    
}

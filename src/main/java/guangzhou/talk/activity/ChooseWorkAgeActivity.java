/*
 * Work-experience picker titled 工作年限 that lists the add_option_worktime_txt array through
 * WorkAgeAdapter. A tap stores the option in the static selectedWorkAge, sets workAgeSelected and
 * closes the screen. The caller reads the choice from those static fields.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.R;

/**
 * 
 * 选择工作年限
 * 
 */

public class ChooseWorkAgeActivity extends Activity implements AdapterView.OnItemClickListener {

    private ImageButton backButton;
    private TextView titleView;
    private ListView listView;
    private Context context;
    WorkAgeAdapter adapter;
    private String[] options;
    public static String selectedWorkAge = "";
    public static boolean workAgeSelected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

	super.onCreate(savedInstanceState);
	com.umeng.a.a.c(this);
	setContentView(R.layout.rank);
	context = this;
	options = this.getResources().getStringArray(
	        R.array.add_option_worktime_txt);

	Bundle bundle = getIntent().getExtras();
	// getExtras is used unchecked, so the caller must pass extras. Without a "workage" string, the
	// previous static value stays.
	if (bundle.getString("workage") != null) {
	    selectedWorkAge = bundle.getString("workage");
	}

	backButton = (ImageButton) this.findViewById(R.id.back);
	titleView = (TextView) findViewById(R.id.share_title);
	listView = (ListView) this.findViewById(R.id.lv_share);

	listView.setOnItemClickListener(this);

	titleView.setText("工作年限");
	adapter = new WorkAgeAdapter(this, context, options);

	listView.setAdapter(adapter);

	backButton.setOnClickListener(new WorkAgeCloseListener(this));

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
	    long id) {
	selectedWorkAge = "";
	// The list and options share the same array, so position indexes it directly.
	selectedWorkAge = options[position];
	// The flag tells the returning screen a choice was made. It is not reset here.
	workAgeSelected = true;
	this.finish();
    }

    // 友盟统计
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

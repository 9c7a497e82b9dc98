/*
 * Education level picker titled 最高学历 that lists the add_option_schoolarship_txt array through
 * ChooseHighAdapter. A tap stores the option in the static selectedHigh, sets the static selected
 * flag and closes the screen. The caller reads the result from those fields; no intent result is
 * set.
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
 * 选择最高学历
 * 
 */

public class ChooseHighActivity extends Activity implements AdapterView.OnItemClickListener {

    private ImageButton backButton;
    private TextView titleView;
    private ListView listView;
    private Context context;
    ChooseHighAdapter adapter;
    private String[] options;
    public static String selectedHigh = "";
    public static boolean selected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

	super.onCreate(savedInstanceState);
	com.umeng.a.a.c(this);
	setContentView(R.layout.rank);
	context = this;
	options = this.getResources().getStringArray(R.array.add_option_schoolarship_txt);


	Bundle bundle = getIntent().getExtras();
	// getExtras is used unchecked, so the caller must start this screen with extras. A missing
	// "high" keeps the previous static value.
	if (bundle.getString("high") != null) {
	    selectedHigh = bundle.getString("high");
	}	

	titleView = (TextView) findViewById(R.id.share_title);
	listView = (ListView) this.findViewById(R.id.lv_share);

	listView.setOnItemClickListener(this);

	titleView.setText("最高学历");

	backButton = (ImageButton) this.findViewById(R.id.back);

	adapter = new ChooseHighAdapter(this, context, options);

	listView.setAdapter(adapter);

	backButton.setOnClickListener(new CloseHighClickListener(this));

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
	    long id) {
	selectedHigh = "";
	// position indexes options directly, which holds because the adapter is built from the same
	// array.
	selectedHigh = options[position];
	// This tells the caller a choice was made. finish then returns to it.
	selected = true;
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

/*
 * Settings screen with four checkboxes for job, status, favourite and message notices, read from
 * the private "information" preferences. Each stored string equal to "1" pre-checks its box. Each
 * row has its own toggle listener, the save button goes to SaveInformationClickListener and back
 * goes to CloseInformationClickListener. Every listener gets this activity, and through it the
 * package-visible checkbox and value fields.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import guangzhou.qt.R;

/**
 * 选择资讯开关
 * 
 */
public class ChooseInformationActivity extends Activity {

	private ImageButton backButton;
	private TextView titleView;
	private Button saveButton;
	private LinearLayout jobsLayout;
	private LinearLayout statusLayout;
	private LinearLayout favLayout;
	private LinearLayout messageLayout;
	CheckBox jobsBox;
	CheckBox statusBox;
	CheckBox favBox;
	CheckBox messageBox;
	SharedPreferences prefs;
	Context context;
	String jobsValue;
	String statusValue;
	String favValue;
	String messageValue;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.info);
		context = this;

		jobsLayout = (LinearLayout) this.findViewById(R.id.item_job);
		statusLayout = (LinearLayout) this.findViewById(R.id.item_status);
		favLayout = (LinearLayout) this.findViewById(R.id.item_fav);
		messageLayout = (LinearLayout) this.findViewById(R.id.item_message);
		jobsBox = (CheckBox) this.findViewById(R.id.cb_job);
		statusBox = (CheckBox) this.findViewById(R.id.cb_status);
		favBox = (CheckBox) this.findViewById(R.id.cb_fav);
		messageBox = (CheckBox) this.findViewById(R.id.cb_message);
		backButton = (ImageButton) this.findViewById(R.id.back);
		saveButton = (Button) this.findViewById(R.id.btn_share);
		titleView = (TextView) this.findViewById(R.id.share_title);
		saveButton.setText(context.getString(R.string.btn_save));
		titleView.setText(context.getString(R.string.title_info_switch));

		prefs = context.getSharedPreferences("information",
				Context.MODE_PRIVATE);
		// Missing keys default to an empty string, so the equals checks below never see null.
		jobsValue = prefs.getString("isJobs", "");
		statusValue = prefs.getString("isStatus", "");
		favValue = prefs.getString("isFav", "");
		messageValue = prefs.getString("isMessage", "");
		// Only the exact string "1" checks a box. "0", "true" or an empty value leave the box as
		// the layout defines it.
		if (jobsValue.equals("1")) {
			jobsBox.setChecked(true);
		}
		if (statusValue.equals("1")) {
			statusBox.setChecked(true);
		}
		if (favValue.equals("1")) {
			favBox.setChecked(true);
		}
		if (messageValue.equals("1")) {
			messageBox.setChecked(true);
		}

		// Listeners sit on the whole row layouts, not just the checkboxes, so a tap anywhere on a
		// row reaches its toggle listener.
		jobsLayout.setOnClickListener(new JobsToggleListener(this));
		statusLayout.setOnClickListener(new StatusToggleListener(this));
		favLayout.setOnClickListener(new FavToggleListener(this));
		messageLayout.setOnClickListener(new MessageToggleListener(this));

		saveButton.setOnClickListener(new SaveInformationClickListener(this));
		backButton.setOnClickListener(new CloseInformationClickListener(this));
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

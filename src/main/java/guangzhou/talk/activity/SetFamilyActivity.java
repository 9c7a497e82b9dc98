/*
 * Family-member form with name and phone fields, each limited by its own text watcher, and a save
 * button bound to SetFamilyBindClickListener. Existing data is loaded by SetFamilyLoadRunnable,
 * which is posted to this activity's handler during onCreate.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import guangzhou.qt.view.TextPopup;

/**
 * 设置家庭成员Activity
 *
 */
public class SetFamilyActivity extends Activity 
{
	private ImageButton backButton;

	private Button saveButton;

	private TextView titleView;

	Context context;

	EditText nameEdit;

	EditText phoneEdit;

	int countdown = 5;
	TextPopup loadingDialog;

	/**
	 * Created along with the activity on the main thread, so it posts to the main looper.
	 */
	Handler handler = new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.family_group);
		context = this;
		backButton = (ImageButton) findViewById(R.id.login_top_back_button);
		backButton.setOnClickListener(new SetFamilyBackListener(this));
		titleView = (TextView) findViewById(R.id.head_title);
		titleView.setText("业务办理");
		saveButton = (Button) this.findViewById(R.id.register_login_button);
		saveButton.setText("保存");
		nameEdit = (EditText) this.findViewById(R.id.family_name_input);
		phoneEdit = (EditText) this.findViewById(R.id.family_phone_input);
		nameEdit.addTextChangedListener(new FamilyPhoneLimitWatcher(this));
		phoneEdit
				.addTextChangedListener(new FamilyGroupPhoneLimitWatcher(this));
		saveButton.setOnClickListener(new SetFamilyBindClickListener(this));
		SetFamilyLoadRunnable loadRunnable = new SetFamilyLoadRunnable(this);
		// Posted rather than run directly, so the load runs on the main thread after onCreate has
		// returned and every field is bound.
		handler.post(loadRunnable);
	}

	/**
	 * Set true by prepareNameField; it starts false for each new screen.
	 */
	boolean saved = false;

	// 已绑定的号码只显示，提交时不再发送
	void prepareNameField() {
		saved = true;
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		com.umeng.a.a.a(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		com.umeng.a.a.b(this);
	}
}

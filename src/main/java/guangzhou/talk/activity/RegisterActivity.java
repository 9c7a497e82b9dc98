/*
 * Registration screen. It reads a phone and password passed by the caller, binds the name, code,
 * phone and password fields, and hands each action to a listener built around this activity. A
 * background RegisterUploadRunnable starts as soon as the screen is created. Whenever it resumes
 * while WelcomeActivity.serviceStarted is true, it opens MainTabActivity and closes itself.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

/**
 * 注册账号页面Activity
 *
 */
public class RegisterActivity extends Activity
{
	private Button loginButton;

	private Button verifyButton;

	EditText phoneEdit;

	EditText codeEdit;

	EditText passwordEdit;

	EditText nameEdit;

	String phone = "";

	String verifyCode = "";

	String password = "";

	TextView tipView;

	LinearLayout tipLayout;
	TextPopup loadingDialog;
	Activity activity;
	private ImageButton backButton;

	private TextView titleView;

	/**
	 * 隐藏当前获得焦点的输入框的软键盘
	 */
	static void hideKeyboard(RegisterActivity activity)
	{
		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (activity.phoneEdit.hasFocus())
		{
			activity.phoneEdit.clearFocus();
			imm.hideSoftInputFromWindow(activity.phoneEdit.getWindowToken(), 0);
		}
		else if (activity.passwordEdit.hasFocus())
		{
			activity.passwordEdit.clearFocus();
			imm.hideSoftInputFromWindow(activity.passwordEdit.getWindowToken(), 0);
		}
		else if (activity.codeEdit.hasFocus())
		{
			activity.codeEdit.clearFocus();
			imm.hideSoftInputFromWindow(activity.codeEdit.getWindowToken(), 0);
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		// Must come before setContentView, because Android rejects window feature requests once
		// content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.register);
		activity = this;
		new Thread(new RegisterUploadRunnable(this)).start();
		// Missing extras become "", so phone and password are never null.
		phone = getIntent().getStringExtra("phone") == null ? "" : getIntent()
				.getStringExtra("phone");
		password = getIntent().getStringExtra("password") == null ? ""
				: getIntent().getStringExtra("password");

		tipLayout = (LinearLayout) findViewById(R.id.register_tips_layout);
		tipView = (TextView) findViewById(R.id.register_tips_text_view);
		nameEdit = (EditText) findViewById(R.id.register_name_input);
		codeEdit = (EditText) findViewById(R.id.verify_code_input);
		phoneEdit = (EditText) findViewById(R.id.phone_number_input);
		passwordEdit = (EditText) findViewById(R.id.register_password_input);
		verifyButton = (Button) findViewById(R.id.register_button);
		loginButton = (Button) findViewById(R.id.register_login_button);
		loginButton.setText("登录");
		// The login button stays in the layout but is hidden on this screen.
		loginButton.setVisibility(View.INVISIBLE);
		backButton = (ImageButton) findViewById(R.id.login_top_back_button);
		titleView = (TextView) findViewById(R.id.head_title);
		titleView.setText("注册");
		tipLayout.setOnClickListener(new RegisterGenderClickListener(this));
		codeEdit.addTextChangedListener(new RegisterContentWatcher(this));
		loginButton.setOnClickListener(new RegisterLoginClickListener(this));
		verifyButton.setOnClickListener(new RegisterSubmitListener(this));
		backButton.setOnClickListener(new RegisterCloseListener(this));

	}

	@Override
	protected void onPause()
	{
		super.onPause();
		CommonCTQT.dismissLoading(loadingDialog);
		com.umeng.a.a.a(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		com.umeng.a.a.b(this);
		// Checked on every resume, so coming back here after the service has started skips
		// registration entirely; finish removes this screen from the back stack.
		if(WelcomeActivity.serviceStarted)
		{
			Intent intent = new Intent(activity, MainTabActivity.class);
			startActivity(intent);
			finish();
		}
	}
}

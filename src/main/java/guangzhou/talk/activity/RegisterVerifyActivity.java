/*
 * Second registration step, where the user enters a phone, a verification code, a password and its
 * confirmation. Getting a code, submitting, logging in and closing each go to a listener built
 * around this activity, and RegisterVerifyRunnable runs on a background thread from creation. As
 * in the first step, a resume after WelcomeActivity.serviceStarted becomes true sends the user to
 * MainTabActivity instead.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

/**
 * 验证账号页面
 *
 */
public class RegisterVerifyActivity extends Activity
{
	private Button loginButton;

	private Button getCodeButton;

	private Button submitButton;

	EditText phoneEdit;

	EditText codeEdit;

	EditText passwordEdit;

	EditText confirmPasswordEdit;

	private String phoneNumber = "";
	TextPopup loadingDialog;

	Activity activity;
	private ImageButton backButton;
	private TextView titleView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.register_verify);
		activity = this;
		new Thread(new RegisterVerifyRunnable(this)).start();
		backButton = (ImageButton) findViewById(R.id.login_top_back_button);
		loginButton = (Button) findViewById(R.id.register_login_button);

		loginButton.setText("登录");
		// Hidden here, though it is still wired to RegisterVerifyLoginListener below.
		loginButton.setVisibility(View.INVISIBLE);
		titleView = (TextView) findViewById(R.id.head_title);
		titleView.setText("注册");
		getCodeButton = (Button) findViewById(R.id.verify_get_code_btn);
		submitButton = (Button) findViewById(R.id.register_verify_submit_button);
		codeEdit = (EditText) findViewById(R.id.register_valid_code_edit);
		// Field names and view ids do not line up: passwordEdit is bound to verify_password_btn
		// and confirmPasswordEdit to register_password_input.
		passwordEdit = (EditText) findViewById(R.id.verify_password_btn);
		phoneEdit = (EditText) findViewById(R.id.phone_number_input);
		confirmPasswordEdit = (EditText) findViewById(R.id.register_password_input);

		backButton.setOnClickListener(new RegisterVerifyCloseListener(this));
		loginButton.setOnClickListener(new RegisterVerifyLoginListener(this));
		submitButton.setOnClickListener(new RegisterVerifySubmitListener(this));
		getCodeButton.setOnClickListener(new RegisterVerifyNextListener(this));
	}


	@Override
	protected void onPause()
	{
		super.onPause();
		// The loading dialog field is passed on every pause, whether or not one was shown; it is
		// still null if nothing set it.
		CommonCTQT.dismissLoading(loadingDialog);
		com.umeng.a.a.a(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		com.umeng.a.a.b(this);
		if(WelcomeActivity.serviceStarted)
		{
			Intent intent = new Intent(activity, MainTabActivity.class);
			startActivity(intent);
			finish();
		}
	}
}

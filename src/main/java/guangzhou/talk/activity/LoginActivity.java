/*
 * Login screen with account and password fields, a clear icon for each, and buttons for submit,
 * register, forgotten password and back. Each of these is handled by its own listener class that
 * receives this activity. onCreate also starts a LoginReportRunnable on a new thread. On each
 * resume, if WelcomeActivity.serviceStarted is true, the activity opens MainTabActivity and
 * finishes itself, so the login form is skipped.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

public class LoginActivity extends Activity {
	private Button loginButton;
	EditText passwordEdit;
	private Button registerButton;
	private Button forgetButton;
	
	/**
	 * This activity, held for use as the Intent context in onResume.
	 */
	Activity activity;


	ImageView passwordClearIcon;
	private ImageButton backButton;
	private TextView titleView;
	TextPopup progressHelper;

	ImageView accountClearIcon;
	EditText accountEdit;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);

		setContentView(R.layout.login_layout);
		activity = this;

		// The runnable runs off the main thread, at the same time as the view setup below.
		new Thread(new LoginReportRunnable(this)).start();

		accountEdit = (EditText) this.findViewById(R.id.login_mobile);
		passwordEdit = (EditText) this.findViewById(R.id.login_password);
		loginButton = (Button) this.findViewById(R.id.login_submit);
		forgetButton = (Button) this.findViewById(R.id.login_forget);

		accountClearIcon = (ImageView) findViewById(R.id.login_mobile_clear);
		passwordClearIcon = (ImageView) findViewById(R.id.login_password_clear);

		backButton = (ImageButton) this.findViewById(R.id.titlebar_back_button);
		// The title bar's top_button serves as the register button on this screen.
		registerButton = (Button) this.findViewById(R.id.top_button);
		
		registerButton.setText("注册");
		titleView = (TextView) this.findViewById(R.id.titlebar);
		titleView.setText("登录");
		
		// Text watchers go on both fields, while the clear icons are separate click targets bound
		// below.
		accountEdit.addTextChangedListener(new LoginAccountWatcher(this));
		passwordEdit.addTextChangedListener(new LoginPasswordWatcher(this));
		loginButton.setOnClickListener(new LoginSubmitListener(this));
		registerButton.setOnClickListener(new LoginRegisterClickListener(this));

		forgetButton.setOnClickListener(new LoginForgotPasswordListener(this));
		accountClearIcon.setOnClickListener(new LoginClearAccountListener(this));
		passwordClearIcon.setOnClickListener(new LoginClearPasswordListener(this));
		
		backButton.setOnClickListener(new LoginCloseListener(this));
	}
	

	@Override
	protected void onPause() {
		super.onPause();
		// Closes any loading popup before the activity leaves the foreground.
		CommonCTQT.dismissLoading(progressHelper);
		com.umeng.a.a.a(this);
	}
	
	

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
		// Checked on every resume, including the first one; finish removes the login screen, so
		// pressing back from the main tabs does not return here.
		if (WelcomeActivity.serviceStarted) {
			Intent intent = new Intent(activity, MainTabActivity.class);
			startActivity(intent);
			LoginActivity.this.finish();
		}
	}

}

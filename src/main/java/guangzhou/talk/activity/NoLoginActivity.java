/*
 * Entry screen for signed-out users, with login and registration buttons that open their screens
 * on top of it. It stays underneath them and, on every resume, finishes itself if
 * WelcomeActivity.serviceStarted is set, the same flag MainTabLogoutTask clears before opening
 * this screen. Back is taken over to show the exit dialog instead of closing the screen.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;

import guangzhou.qt.R;
import guangzhou.qt.commond.ExitDialog;

/**
 * 未登录页面：进入登录或注册
 */
public class NoLoginActivity extends Activity {

	/**
	 * Same object as this, kept for the listeners that need an Activity.
	 */
	Activity activity;

	private Button loginButton;
	private Button registerButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.activity_nologin);
		activity = this;

		loginButton = (Button) findViewById(R.id.nologin_login_button);
		registerButton = (Button) findViewById(R.id.nologin_register_button);

		loginButton.setOnClickListener(new NoLoginLoginClickListener(this));
		registerButton.setOnClickListener(new NoLoginRegisterClickListener(this));
	}

	// 根页面，返回键询问是否退出
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true marks the key as handled, so the default Back action, which would finish
		// this screen, never runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			ExitDialog.showExitDialog(activity);
			return true;
		}
		return super.onKeyDown(keyCode, event);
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
		// Logged in meanwhile (login or registration): the main tabs opened over this screen and
		// are closed now (the exit dialog), so this screen closes with them.
		if (WelcomeActivity.serviceStarted) {
			finish();
		}
	}
}

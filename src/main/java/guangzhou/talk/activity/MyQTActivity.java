/*
 * Read-only account screen. onCreate fills the title from a string resource and the nickname and
 * phone rows from the user_info preferences, then wires the back button. The values are read once,
 * so a later change shows only when the screen is opened again.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import guangzhou.qt.R;

/**
 * 我的钱途：显示当前账号的昵称和手机号码
 */
public class MyQTActivity extends Activity {

	Context context;

	private ImageButton backButton;
	private TextView titleText;
	private TextView nicknameText;
	private TextView phoneText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.activity_myqt);
		context = this;

		backButton = (ImageButton) findViewById(R.id.myqt_back_button);
		titleText = (TextView) findViewById(R.id.myqt_title);
		nicknameText = (TextView) findViewById(R.id.myqt_nickname);
		phoneText = (TextView) findViewById(R.id.myqt_phone);

		titleText.setText(context.getString(R.string.title_myqt));
		// 账号信息来自登录时保存的user_info
		SharedPreferences prefs = getSharedPreferences("user_info", 0);
		// A missing key shows as empty text rather than null.
		nicknameText.setText(prefs.getString("nickName", ""));
		phoneText.setText(prefs.getString("userNumber", ""));

		backButton.setOnClickListener(new MyQTBackClickListener(this));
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

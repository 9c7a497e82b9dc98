/*
 * Screen for verifying an account before a password step; the phone number passed by the caller is
 * kept in phoneNumber. The submit button hands the work to PasswordVerifyClickListener, which is
 * built around this activity and can reach its package-visible fields. Pausing passes any loading
 * dialog to CommonCTQT.dismissLoading.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

/**
 * 密码验证Activity
 *
 */
public class PasswordVertifyActivity extends Activity {
	Context context;
	private Button confirmButton;
	EditText phoneEdit;
	String phoneNumber = "";
	TextPopup loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.verifypassword);

		context = this;
		// A missing "phonenumber" extra becomes "", so later code never sees null here.
		phoneNumber = this.getIntent().getStringExtra("phonenumber") == null ? "" :
		this.getIntent().getStringExtra("phonenumber");
		phoneEdit = (EditText) findViewById(R.id.verify_account_edit);
		confirmButton = (Button) findViewById(R.id.verify_submit_button);
		confirmButton.setOnClickListener(new PasswordVerifyClickListener(this));
	}
	@Override
	protected void onPause() {
		CommonCTQT.dismissLoading(loadingDialog);
		com.umeng.a.a.a(this);
		super.onPause();
	}
	@Override
	protected void onResume() {
		com.umeng.a.a.b(this);
		super.onResume();
	}
}

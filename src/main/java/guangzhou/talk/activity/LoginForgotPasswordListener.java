/*
 * Starts PasswordVertifyActivity with the account field's trimmed text. Nothing is validated, so
 * an empty or malformed number is passed as it is, and the login screen stays open.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * "忘记密码": opens the password reset with the typed number as "phonenumber".
 */
final class LoginForgotPasswordListener implements View.OnClickListener {
	final LoginActivity activity;

	LoginForgotPasswordListener(LoginActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		Intent intent = new Intent(activity.activity, PasswordVertifyActivity.class);
		intent.putExtra("phonenumber", activity.accountEdit.getText().toString().trim());
		activity.startActivity(intent);
	}
}

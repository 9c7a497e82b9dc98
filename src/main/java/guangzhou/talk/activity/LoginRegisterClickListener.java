/*
 * Starts RegisterVerifyActivity with no extras. The login screen is not finished, so backing out
 * of registration returns to it.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * The title bar's "注册": opens registration, starting with the phone verification.
 */
final class LoginRegisterClickListener implements View.OnClickListener {
	final LoginActivity activity;

	LoginRegisterClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.startActivity(new Intent(activity.activity, RegisterVerifyActivity.class));
	}
}

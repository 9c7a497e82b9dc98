/*
 * Finishes LoginAuthActivity on click without sending anything, so no password check runs.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * The back button closes the account login.
 */
final class LoginAuthEnterListener implements View.OnClickListener {
	final LoginAuthActivity activity;

	LoginAuthEnterListener(LoginAuthActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		this.activity.finish();
	}
}

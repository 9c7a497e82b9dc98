/*
 * Calls finish on LoginActivity when clicked, leaving without logging in.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Closes the login screen.
 */
final class LoginCloseListener implements View.OnClickListener {
	final LoginActivity activity;

	LoginCloseListener(LoginActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.finish();
	}
}

/*
 * Finishes the screen. The choice held in loginState is neither sent nor written to userPrefs.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Closes the login-state screen without saving.
 */
final class LoginStateBackClickListener implements View.OnClickListener {
	final LoginStateActivity activity;

	LoginStateBackClickListener(LoginStateActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.finish();
	}
}

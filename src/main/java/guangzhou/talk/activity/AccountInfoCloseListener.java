/*
 * Handles the back button of the account information screen by finishing that activity, which
 * returns to the screen that opened it.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * The back button closes the account information.
 */
final class AccountInfoCloseListener implements View.OnClickListener {
	final AccountInfoActivity activity;

	AccountInfoCloseListener(AccountInfoActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		this.activity.finish();
	}
}

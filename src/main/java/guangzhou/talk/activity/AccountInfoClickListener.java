/*
 * Click handler that passes every tap on its view straight to the account screen's
 * loadAccountInfo, with no checks of its own.
 */
package guangzhou.talk.activity;

import android.view.View;

final class AccountInfoClickListener implements View.OnClickListener {
	final AccountInfoActivity activity;

	AccountInfoClickListener(AccountInfoActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		this.activity.loadAccountInfo();
	}
}

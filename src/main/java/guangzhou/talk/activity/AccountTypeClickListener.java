/*
 * Sets the activity's auth type to "3" first and then opens the random-code step, which can then
 * read that type.
 */
package guangzhou.talk.activity;

import android.view.View;

final class AccountTypeClickListener implements View.OnClickListener {
	final WCAccountActivity activity;

	AccountTypeClickListener(WCAccountActivity activity) {
		this.activity = activity;
	}
	public void onClick(View v) {
		this.activity.authType = "3";
		WCAccountActivity.openRandomCode(activity);
	}
}

/*
 * Closes the activating-order screen on tap, with no confirmation and no refresh of other screens.
 */
package guangzhou.talk.activity;

import android.view.View;

final class OrderCloseClickListener implements View.OnClickListener {
	final WCActivatingOrderActivity activity;

	OrderCloseClickListener(WCActivatingOrderActivity activity) {
		this.activity = activity;
	}
	public void onClick(View v) {
		this.activity.finish();
	}
}

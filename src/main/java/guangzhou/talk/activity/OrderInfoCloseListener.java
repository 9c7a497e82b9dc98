/*
 * Click handler that finishes the WCOrderInfoActivity it was built with, returning to whatever
 * screen opened it.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Closes the order detail screen.
 */
final class OrderInfoCloseListener implements View.OnClickListener {

	final WCOrderInfoActivity activity;

	OrderInfoCloseListener(WCOrderInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}

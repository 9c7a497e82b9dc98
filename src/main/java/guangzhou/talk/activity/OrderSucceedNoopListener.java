/*
 * Empty click handler for WCOrderSucceedActivity; a click leaves the screen and its state
 * unchanged.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Does nothing when clicked; the success screen's left title button is hidden.
 */
final class OrderSucceedNoopListener implements View.OnClickListener {

	final WCOrderSucceedActivity activity;

	OrderSucceedNoopListener(WCOrderSucceedActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}

}

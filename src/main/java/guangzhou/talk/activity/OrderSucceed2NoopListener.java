/*
 * Empty click handler for WCOrderSucceed2Activity; it keeps the activity reference, but a click
 * changes nothing on screen.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Does nothing when clicked; the success screen's left title button is hidden.
 */
final class OrderSucceed2NoopListener implements View.OnClickListener {

	final WCOrderSucceed2Activity activity;

	OrderSucceed2NoopListener(WCOrderSucceed2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}

}

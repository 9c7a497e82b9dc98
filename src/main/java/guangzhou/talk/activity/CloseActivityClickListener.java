/*
 * Click handler that closes its WCRandomCodeActivity screen by calling finish() on it, and does
 * nothing else.
 */
package guangzhou.talk.activity;

import android.view.View;

final class CloseActivityClickListener implements View.OnClickListener {

	final WCRandomCodeActivity activity;

	CloseActivityClickListener(WCRandomCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}

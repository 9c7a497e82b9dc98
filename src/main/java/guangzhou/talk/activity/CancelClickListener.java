/*
 * Click handler that closes its WCPreRegisterPrepare screen by calling finish() on it, and does
 * nothing else.
 */
package guangzhou.talk.activity;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

	final WCPreRegisterPrepare activity;
	
	CancelClickListener(WCPreRegisterPrepare activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}

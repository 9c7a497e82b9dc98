/*
 * Finishes the call-credit reward activity when its close control is clicked, returning to the
 * previous screen.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Closes the call-credit reward list.
 */
final class CallsRewardCloseListener implements View.OnClickListener {

	final WCCallsRewardActivity activity;

	CallsRewardCloseListener(WCCallsRewardActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}

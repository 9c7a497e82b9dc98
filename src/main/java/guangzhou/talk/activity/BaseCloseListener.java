/*
 * Finishes the WCBaseActivity it was built with whenever the clicked view is pressed.
 */
package guangzhou.talk.activity;

import android.view.View;

final class BaseCloseListener implements View.OnClickListener {

	final WCBaseActivity activity;

	BaseCloseListener(WCBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}

/*
 * Click handler that delegates to WCOrderSucceedActivity.goBack, so the button and the Back key
 * share one exit path.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * "完成": back to the mall, as the Back key does.
 */
final class OrderSucceedClickListener implements View.OnClickListener {

	final WCOrderSucceedActivity activity;

	OrderSucceedClickListener(WCOrderSucceedActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.goBack();
	}

}

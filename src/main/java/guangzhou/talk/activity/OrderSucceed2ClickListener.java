/*
 * Click handler that delegates to WCOrderSucceed2Activity.goBack, so the button and the Back key
 * share one exit path.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * "完成": back to the mall, as the Back key does.
 */
final class OrderSucceed2ClickListener implements View.OnClickListener {

	final WCOrderSucceed2Activity activity;

	OrderSucceed2ClickListener(WCOrderSucceed2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.goBack();
	}

}

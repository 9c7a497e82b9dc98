/*
 * Click handler for the pending-order list; finishing right after the start removes this list from
 * the back stack, so Back from settings skips it.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * The back button: opens the settings screen and closes this list, as the Back key does.
 */
final class PayingOrderSettingListener implements View.OnClickListener {

	final WCPayingOrderActivity activity;

	PayingOrderSettingListener(WCPayingOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.context, WCSettingActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

}

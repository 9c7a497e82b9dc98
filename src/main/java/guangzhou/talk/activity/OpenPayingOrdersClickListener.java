/*
 * Opens WCPayingOrderActivity from the settings screen, building the intent on the activity's
 * context field and adding no extras.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class OpenPayingOrdersClickListener implements View.OnClickListener {

	final WCSettingActivity activity;

	OpenPayingOrdersClickListener(WCSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.context, WCPayingOrderActivity.class);
		activity.startActivity(intent);
	}

}

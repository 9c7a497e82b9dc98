/*
 * Opens WCAddressListActivity from the settings screen, building the intent on the activity's
 * context field and adding no extras.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class OpenAddressListClickListener implements View.OnClickListener {

	final WCSettingActivity activity;

	OpenAddressListClickListener(WCSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.context, WCAddressListActivity.class);
		activity.startActivity(intent);
	}

}

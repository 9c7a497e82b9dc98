/*
 * Opens WCCashDrawListActivity from the settings screen, building the intent on the activity's
 * context field and adding no extras.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class OpenCashDrawListClickListener implements View.OnClickListener {

	final WCSettingActivity activity;

	OpenCashDrawListClickListener(WCSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.context, WCCashDrawListActivity.class);
		activity.startActivity(intent);
	}

}

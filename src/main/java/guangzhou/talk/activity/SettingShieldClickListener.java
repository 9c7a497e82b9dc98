/*
 * Opens ShieldActivity from the settings screen. The settings screen is not finished, so Back
 * returns to it.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the list of blocked users (ShieldActivity) from the settings screen.
 */
final class SettingShieldClickListener implements View.OnClickListener {

	final SettingActivity activity;

	SettingShieldClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Started from the activity's context field, with no extras.
		activity.startActivity(new Intent(activity.context, ShieldActivity.class));
	}
}

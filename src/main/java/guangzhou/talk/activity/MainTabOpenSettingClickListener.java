/*
 * Click handler that starts SettingActivity from the main tabs' context with no extras; the main
 * tabs stay open beneath it.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * Side menu row: opens the settings.
 */
final class MainTabOpenSettingClickListener implements View.OnClickListener {
	final MainTabActivity activity;

	MainTabOpenSettingClickListener(MainTabActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.startActivity(new Intent(activity.context, SettingActivity.class));
	}
}

/*
 * toggle() opens the menu when it is closed and closes it when it is open, so one call serves both
 * directions.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Title bar right button: opens or closes the side menu.
 */
final class MainTabPrimaryActionClickListener implements View.OnClickListener {
	final MainTabActivity activity;

	MainTabPrimaryActionClickListener(MainTabActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.slidingMenu.toggle();
	}
}

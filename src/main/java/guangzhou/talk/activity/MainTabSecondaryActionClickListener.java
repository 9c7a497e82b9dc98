/*
 * Calls the same toggle as the title bar button, so it closes the menu only because its button is
 * reached while the menu is open.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * The side menu's own button: closes the menu again.
 */
final class MainTabSecondaryActionClickListener implements View.OnClickListener {
	final MainTabActivity activity;

	MainTabSecondaryActionClickListener(MainTabActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.slidingMenu.toggle();
	}
}

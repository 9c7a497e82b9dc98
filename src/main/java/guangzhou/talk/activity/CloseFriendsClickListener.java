/*
 * Click handler that calls finish on ChooseFriendsToShareActivity; it sets no result before the
 * screen closes.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Closes the invite friends screen.
 */
final class CloseFriendsClickListener implements View.OnClickListener {

	final ChooseFriendsToShareActivity activity;

	CloseFriendsClickListener(ChooseFriendsToShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}

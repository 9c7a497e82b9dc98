/*
 * Click handler that calls finish on the WCChooseFriendsToShareActivity it holds, so the previous
 * screen on the back stack shows again.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Closes the invite screen.
 */
final class ChooseFriendsCloseListener implements View.OnClickListener {

	final WCChooseFriendsToShareActivity activity;

	ChooseFriendsCloseListener(WCChooseFriendsToShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}

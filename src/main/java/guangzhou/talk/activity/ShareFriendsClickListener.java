/*
 * Opens WCChooseFriendsToShareActivity from the main tab screen so the user can pick friends to
 * invite.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the contact picker for inviting friends from the 聚财 tabs.
 */
final class ShareFriendsClickListener implements View.OnClickListener {

	final WCMainTabActivity activity;

	ShareFriendsClickListener(WCMainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// No extras are sent, and the tab screen is not finished, so Back returns to it.
		Intent intent = new Intent(activity.context, WCChooseFriendsToShareActivity.class);
		activity.startActivity(intent);
	}

}

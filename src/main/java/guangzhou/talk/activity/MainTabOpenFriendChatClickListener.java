/*
 * Click handler that starts FriendDuihuaActivity from the main tabs' context with no extras; the
 * main tabs stay open beneath it.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * Side menu row: opens the conversation list.
 */
final class MainTabOpenFriendChatClickListener implements View.OnClickListener {
	final MainTabActivity activity;

	MainTabOpenFriendChatClickListener(MainTabActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.startActivity(new Intent(activity.context, FriendDuihuaActivity.class));
	}
}

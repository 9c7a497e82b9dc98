/*
 * Click handler that starts DelTalkActivity from the conversation list's context with no extras;
 * the conversation list stays open beneath it.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the screen for deleting conversations.
 */
final class OpenSettingClickListener implements View.OnClickListener {
	final FriendDuihuaActivity activity;

	OpenSettingClickListener(FriendDuihuaActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.startActivity(new Intent(activity.context, DelTalkActivity.class));
	}
}

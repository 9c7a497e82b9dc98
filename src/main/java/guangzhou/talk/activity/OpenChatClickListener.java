/*
 * Starts TalkTureActivity with FriendInfoActivity's townsMan profile in a Bundle under "townsMan",
 * the same key MyFutureActivity reads a handed-over profile from. The info screen stays open
 * beneath the chat.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Opens the chat with the person shown, passed as the serialized "townsMan" extra.
 */
final class OpenChatClickListener implements View.OnClickListener {
	final FriendInfoActivity activity;

	OpenChatClickListener(FriendInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity.context, TalkTureActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("townsMan", activity.townsMan);
		intent.putExtras(bundle);
		// The conversation list need not reload for this.
		FriendDuihuaActivity.needsRefresh = false;
		activity.startActivity(intent);
	}
}

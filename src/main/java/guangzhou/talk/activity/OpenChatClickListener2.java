/*
 * Opens TalkTureActivity for the shown person, passing the serializable townsMan object under the
 * "townsMan" key. It clears FriendDuihuaActivity's static refresh flag before the chat screen
 * starts.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class OpenChatClickListener2 implements View.OnClickListener {
	final FriendInfoOldActivity activity;

	OpenChatClickListener2(FriendInfoOldActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) { 
		Intent intent = new Intent(this.activity.context,
				TalkTureActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("townsMan",
				this.activity.townsMan);
		intent.putExtras(bundle);
		FriendDuihuaActivity.needsRefresh = false;
		this.activity.startActivity(intent);
	}
}

/*
 * Back button handler that closes FriendInfoOldActivity on any tap.
 */
package guangzhou.talk.activity;

import android.view.View;

final class FriendInfoOldBackListener implements View.OnClickListener {
	final FriendInfoOldActivity activity;

	FriendInfoOldBackListener(FriendInfoOldActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		this.activity.finish();
	}
}

/*
 * Click handler on FriendInfoActivity that picks one of two prebuilt dialogs based on the shown
 * user's friend flag.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * A friend (flag "1") gets the remove-friend dialog, anyone else the friend request dialog.
 */
final class ConditionalDialogClickListener implements View.OnClickListener {
	final FriendInfoActivity activity;

	ConditionalDialogClickListener(FriendInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Any flag other than exactly "1", the empty string included, leads to the friend request
		// dialog.
		if (activity.townsMan.getFriendFlag().equals("1")) {
			activity.deleteFriendDialog.show();
		} else {
			activity.friendVerifyDialog.show();
		}
	}
}

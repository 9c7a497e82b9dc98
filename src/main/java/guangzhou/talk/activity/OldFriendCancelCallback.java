/*
 * Marks the old screen's person as a friend: it shows the friend layout, relabels the button to
 * cancel the friendship and sets the flag to "1".
 */
package guangzhou.talk.activity;

import guangzhou.qt.view.ActionCallback;

final class OldFriendCancelCallback implements ActionCallback {
	final FriendInfoOldActivity activity;

	OldFriendCancelCallback(FriendInfoOldActivity activity) {
		this.activity = activity;
	}

	public final void onAction() { 
		activity.friendLayout.setVisibility(0);
		activity.friendButton.setText("取消好友");
		activity.townsMan.setFriendFlag("1");
	}
}

/*
 * Action callback that marks the shown person as a friend: it sets the friend flag to "1" and
 * relabels the chat button to offer cancelling.
 */
package guangzhou.talk.activity;

import guangzhou.qt.view.ActionCallback;

final class CancelFriendCallback implements ActionCallback {
	final FriendInfoActivity activity;

	CancelFriendCallback(FriendInfoActivity activity) {
		this.activity = activity;
	}

	public final void onAction() {
		this.activity.chatButton.setText("取消好友");
		this.activity.townsMan.setFriendFlag("1");
	}
}

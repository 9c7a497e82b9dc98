/*
 * Runs when the old screen's person is removed as a friend. It hides the friend layout while
 * keeping its space, relabels the button to "add friend", sets the flag to "0" and raises two
 * static flags.
 */
package guangzhou.talk.activity;

import guangzhou.qt.view.FriendRemovedListener;

final class OldFriendAddCallback implements FriendRemovedListener {
	final FriendInfoOldActivity activity;

	OldFriendAddCallback(FriendInfoOldActivity activity) {
		this.activity = activity;
	}

	public final void onFriendRemoved() {
		activity.friendLayout.setVisibility(4);
		activity.friendButton.setText("加为好友");
		activity.townsMan.setFriendFlag("0");
		FriendInfoOldActivity.debugFlagTwo = true;
		FriendInfoOldActivity.debugFlagThree = true;
	}
}

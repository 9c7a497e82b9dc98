/*
 * After a friend is removed, switches the friend screen to its stranger layout. The chat button
 * becomes invisible, the remark layout and stranger buttons are gone, the friend buttons are
 * shown, the label reads "陌生人", and the flag is "0". It then raises both static change flags,
 * deletes the score record and closes the screen.
 */
package guangzhou.talk.activity;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.FriendRemovedListener;

final class StrangerStateCallback implements FriendRemovedListener {
	final FriendInfoActivity activity;

	StrangerStateCallback(FriendInfoActivity activity) {
		this.activity = activity;
	}

	public final void onFriendRemoved() {
		this.activity.chatButton.setVisibility(4);
		this.activity.remarkLayout.setVisibility(8);
		this.activity.strangerButtons.setVisibility(8);
		this.activity.friendButtons.setVisibility(0);
		this.activity.relationText.setText("陌生人");
		this.activity.townsMan.setFriendFlag("0");
		FriendInfoActivity.relationChanged = true;
		FriendInfoActivity.friendDeleted = true;
		CommonCTQT.deleteScoreRecord(this.activity.context,
				this.activity.townsMan);
		this.activity.finish();
	}
}

/*
 * After a friend is added, sets the current profile's friend state to "1", the value the call
 * listener requires before dialing.
 */
package guangzhou.talk.activity;

import guangzhou.qt.view.FriendAddedListener;

final class ConfirmCallbackListener implements FriendAddedListener {

	final TalkTureActivity activity;

	ConfirmCallbackListener(TalkTureActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFriendAdded() {
		activity.userProfile.setFriendState("1");
	}
}

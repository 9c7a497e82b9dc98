/*
 * Holds the friend activity only for its context, which UserService needs to sync the regions.
 */
package guangzhou.talk.activity;

import guangzhou.qt.api.UserService;

/**
 * Fetches the regions into the local database; run on its own thread.
 */
final class BNetworkInitRunnable implements Runnable {
	final FriendActivity activity;

	BNetworkInitRunnable(FriendActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		new UserService(activity.context).syncRegions();
	}
}

/*
 * Holds the friend activity only for its context, which UserService needs to sync the job
 * categories.
 */
package guangzhou.talk.activity;

import guangzhou.qt.api.UserService;

/**
 * Fetches the job categories into the local database; run on its own thread.
 */
final class BNetworkStartRunnable implements Runnable {
	final FriendActivity activity;

	BNetworkStartRunnable(FriendActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		new UserService(activity.context).syncCategories();
	}
}

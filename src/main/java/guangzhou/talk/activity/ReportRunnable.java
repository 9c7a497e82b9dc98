/*
 * Runnable that passes both the FriendActivity and its runtime class name to reportAppInfo, so a
 * subclass reports its own name.
 */
package guangzhou.talk.activity;

import guangzhou.qt.api.UserService;

/**
 * Reports that the people screen was opened; run on its own thread.
 */
final class ReportRunnable implements Runnable {
	final FriendActivity activity;

	ReportRunnable(FriendActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		new UserService(activity.context).reportAppInfo(activity, activity.getClass().getName());
	}
}

/*
 * Background job started by FanLoginTask after a successful login; it runs UserService's
 * background sync for WelcomeActivity.cityCode.
 */
package guangzhou.talk.activity;

import guangzhou.qt.api.UserService;

final class FanSessionSyncRunnable implements Runnable {
	final FanLoginTask task;

	FanSessionSyncRunnable(FanLoginTask task) {
		this.task = task;
	}

	public final void run() {
		new UserService(this.task.activity.activity).startBackgroundSync(WelcomeActivity.cityCode);
	}
}

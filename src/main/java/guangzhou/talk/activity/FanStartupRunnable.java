/*
 * Runnable that reports app info through UserService, passing the guide activity and its runtime
 * class name as the screen identifier.
 */
package guangzhou.talk.activity;

import guangzhou.qt.api.UserService;

final class FanStartupRunnable implements Runnable {
	final FristFanActivity activity;

	FanStartupRunnable(FristFanActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		new UserService(this.activity.activity).reportAppInfo(
				this.activity.activity, this.activity.activity.getClass()
						.getName());
	}
}

/*
 * Calls UserService.startBackgroundSync with the static WelcomeActivity.cityCode, using its value
 * at the moment the thread runs.
 */
package guangzhou.talk.activity;

import guangzhou.qt.api.UserService;

/**
 * Starts background sync for the current position after login, on its own thread.
 */
final class LoginSyncRunnable implements Runnable {
	final LoginActivity activity;

	LoginSyncRunnable(LoginActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		new UserService(activity.activity).startBackgroundSync(WelcomeActivity.cityCode);
	}
}

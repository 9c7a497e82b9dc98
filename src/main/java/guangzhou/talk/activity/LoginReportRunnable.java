/*
 * Passes activity.activity both as UserService's context and as the report's context, with that
 * object's runtime class name as the label.
 */
package guangzhou.talk.activity;

import guangzhou.qt.api.UserService;

/**
 * Reports the login screen's class name through UserService; it runs on a worker thread.
 */
final class LoginReportRunnable implements Runnable {
	final LoginActivity activity;

	LoginReportRunnable(LoginActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		new UserService(activity.activity).reportAppInfo(activity.activity, activity.activity.getClass().getName());
	}
}

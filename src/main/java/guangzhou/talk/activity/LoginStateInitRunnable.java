/*
 * Passes activity.activity both as UserService's context and as the report's context, labelled
 * with that object's runtime class name.
 */
package guangzhou.talk.activity;

import guangzhou.qt.api.UserService;

/**
 * Reports the login-state screen's class name through UserService; it runs on a worker thread.
 */
final class LoginStateInitRunnable implements Runnable {
	final LoginStateActivity activity;

	LoginStateInitRunnable(LoginStateActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		new UserService(activity.activity).reportAppInfo(activity.activity, activity.activity.getClass().getName());
	}
}

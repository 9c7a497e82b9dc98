/*
 * Records a share through UserService on whichever thread runs it, passing an empty string as the
 * argument.
 */
package guangzhou.talk.activity;

import guangzhou.qt.api.UserService;

/**
 * Records the job's share with the server, off the main thread, which may not use the network.
 */
final class ShareRecordRunnable implements Runnable {
	final JobInfoByIdActivity activity;

	ShareRecordRunnable(JobInfoByIdActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		// Builds a new UserService from the activity's context on every run.
		new UserService(activity.context).recordShare("");
	}
}

/*
 * Sends the SIM line number, serial and subscriber id with the saved-account login. Only a "0000"
 * code starts the two menu loads, MainTabFetchUserTask and MainTabFetchSuperTask, which do not
 * depend on each other.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.telephony.TelephonyManager;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.ApiMessage;

/**
 * Logs in with the saved account (off the main thread). On success the menu is refreshed; a
 * refused login sends the user to the no-login screen.
 */
final class MainTabLoginRunnable implements Runnable {
	final MainTabActivity activity;

	MainTabLoginRunnable(MainTabActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		TelephonyManager tm = (TelephonyManager) activity.getSystemService("phone");
		ApiMessage result = new UserService(activity.context).loginUser(tm.getLine1Number(),
				tm.getSimSerialNumber(), tm.getSubscriberId());
		if (result.getResultCode().equals("0000")) {
			new MainTabFetchUserTask(activity).execute();
			new MainTabFetchSuperTask(activity).execute();
		} else {
			// Any other result code opens NoLoginActivity and finishes the tabs, so neither menu
			// load runs.
			activity.startActivity(new Intent(activity.context, NoLoginActivity.class));
			activity.finish();
		}
	}
}

/*
 * Reads the line number, SIM serial and subscriber ID from the telephony service and passes them
 * to loginUser; only result code "0000" counts as success.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.telephony.TelephonyManager;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.ApiMessage;

/**
 * Logs in with the saved account (off the main thread), then opens the page the notification
 * names; a refused login sends the user to the no-login screen.
 */
final class AutoLoginRunnable implements Runnable {
	final FriendDuihuaActivity activity;

	AutoLoginRunnable(FriendDuihuaActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// "phone" is the telephony service name; the values it returns may be null when the device
		// does not expose them.
		TelephonyManager tm = (TelephonyManager) activity.getSystemService("phone");
		ApiMessage result = new UserService(activity.context).loginUser(tm.getLine1Number(),
				tm.getSimSerialNumber(), tm.getSubscriberId());
		if (result.getResultCode().equals("0000")) {
			FriendDuihuaActivity.handleNotification(activity, activity.getIntent());
		} else {
			activity.startActivity(new Intent(activity.context, NoLoginActivity.class));
			// Finishing after the redirect takes this screen off the back stack, so back does not
			// return to it.
			activity.finish();
		}
	}
}

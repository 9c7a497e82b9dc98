/*
 * On the timer thread, copies four saved strings into the activity's fields, then lets
 * checkLoginState act on them.
 */
package guangzhou.talk.activity;

import android.content.SharedPreferences;

import java.util.TimerTask;

/**
 * Reads the saved account and the guide flag, then logs in or leaves as checkLoginState decides.
 * Runs on a timer thread shortly after a launch that carries extras.
 */
final class LoadUserPrefsTask extends TimerTask {
	final FriendDuihuaActivity activity;

	LoadUserPrefsTask(FriendDuihuaActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		SharedPreferences prefs = activity.getSharedPreferences("user_info", 0);
		// Missing keys fall back to "" for the auto flag, the user number and fanTimes, and to "0"
		// for userId. Mode 0 is MODE_PRIVATE.
		activity.loginState = prefs.getString("auto", "");
		activity.userId = prefs.getString("userId", "0");
		activity.name = prefs.getString("userNumber", "");
		activity.launchedBefore = activity.getSharedPreferences("version", 0).getString("fanTimes", "");
		FriendDuihuaActivity.checkLoginState(activity);
	}
}

/*
 * Mirrors LoadUserPrefsTask for MainTabActivity. It also keeps the user_info preferences in
 * activity.prefs and copies auto, userId and userNumber into loginFlag, userStatus and userToken,
 * and fanTimes into firstFanFlag, before calling continueLogin.
 */
package guangzhou.talk.activity;

import android.content.SharedPreferences;

import java.util.TimerTask;

/**
 * Reads the saved account and the guide flag, then logs in or leaves as continueLogin decides.
 * Runs on a timer thread shortly after a launch that carries extras.
 */
final class MainTabLoadUserInfoTask extends TimerTask {
	final MainTabActivity activity;

	MainTabLoadUserInfoTask(MainTabActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		activity.prefs = activity.getSharedPreferences("user_info", 0);
		// Missing keys give "", except userId, which defaults to "0". Mode 0 is MODE_PRIVATE.
		activity.loginFlag = activity.prefs.getString("auto", "");
		activity.userStatus = activity.prefs.getString("userId", "0");
		activity.userToken = activity.prefs.getString("userNumber", "");
		SharedPreferences version = activity.getSharedPreferences("version", 0);
		activity.firstFanFlag = version.getString("fanTimes", "");
		MainTabActivity.continueLogin(activity);
	}
}

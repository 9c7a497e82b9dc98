/*
 * Sends the logout request off the UI thread, then, whatever it returns, turns auto-login off in
 * user_info, clears the started flag and replaces the main tabs with the no-login screen.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import guangzhou.qt.api.UserService;

/**
 * Tells the server the user logged out, turns auto-login off and leaves for the no-login screen
 * (locally even when the server can't be reached).
 */
final class MainTabLogoutTask extends AsyncTask {
	final MainTabActivity activity;

	MainTabLogoutTask(MainTabActivity activity) {
		this.activity = activity;
	}

	protected final Object doInBackground(Object... params) {
		return new UserService(activity.context).logoutUser();
	}

	protected final void onPostExecute(Object result) {
		SharedPreferences.Editor editor = activity.getSharedPreferences("user_info", 0).edit();
		// commit writes synchronously, so the flag is stored before this screen finishes.
		editor.putString("auto", "0");
		editor.commit();
		// Cleared so that NoLoginActivity's onResume does not finish the screen opened just below.
		WelcomeActivity.serviceStarted = false;
		activity.startActivity(new Intent(activity.context, NoLoginActivity.class));
		activity.finish();
	}
}

/*
 * doInBackground sends params[0] through UserService.changeLoginState, and onPostExecute reads the
 * reply's code. On "0000" it stores the state in userPrefs, toasts and finishes; "02" and every
 * other code only toast.
 */
package guangzhou.talk.activity;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.UserProfile;

/**
 * Sends the login state; once the server accepts it, it is saved as "loginState" and the screen
 * closes.
 */
final class LoginStateSubmitTask extends AsyncTask<String, Integer, Object> {
	final LoginStateActivity activity;

	LoginStateSubmitTask(LoginStateActivity activity) {
		this.activity = activity;
	}

	protected final Object doInBackground(String[] params) {
		return new UserService(activity.activity).changeLoginState(params[0]);
	}

	protected final void onPostExecute(Object result) {
		UserProfile profile = (UserProfile) result;
		// The result code comes back in the profile's name field.
		if (profile.getName().equals("0000")) {
			SharedPreferences.Editor edit = activity.userPrefs.edit();
			// The saved value is read from activity.loginState when the reply arrives, not from
			// params[0]. commit writes it before the screen closes.
			edit.putString("loginState", activity.loginState);
			edit.commit();
			// A duration of 0 is Toast.LENGTH_SHORT, here and in the two failure toasts.
			Toast.makeText(activity.activity, "修改登录状态成功！", 0).show();
			activity.finish();
		} else if (profile.getName().equals("02")) {
			Toast.makeText(activity.activity, "修改登录状态失败，与服务器连接出现错误", 0).show();
		} else {
			Toast.makeText(activity.activity, "修改登录状态失败，请重试！", 0).show();
		}
	}
}

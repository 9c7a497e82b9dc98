/*
 * onPreExecute shows a loading popup over the account field, and doInBackground reads the SIM
 * details and sends the login. onPostExecute dismisses the popup and acts on the result code.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.ApiMessage;
import guangzhou.qt.view.TextPopup;

/**
 * Logs in with the typed phone number and password plus the phone's line number, SIM serial and
 * subscriber id; success opens the main tabs.
 */
final class LoginTask extends AsyncTask<String, Integer, Object> {
	final LoginActivity activity;

	LoginTask(LoginActivity activity) {
		this.activity = activity;
	}

	protected final void onPreExecute() {
		activity.progressHelper = new TextPopup(activity.activity, activity.accountEdit, "登录中...");
	}

	protected final Object doInBackground(String[] params) {
		TelephonyManager tm = (TelephonyManager) activity.activity.getSystemService("phone");
		// params[0] is the phone number and params[1] the password, in the order
		// LoginSubmitListener supplies them. The "" and "1" arguments are the same on every login.
		return new UserService(activity.activity).loginWithCredentials(params[0], "", params[1], "1",
				tm.getLine1Number(), tm.getSimSerialNumber(), tm.getSubscriberId());
	}

	protected final void onPostExecute(Object result) {
		ApiMessage message = (ApiMessage) result;
		// Dismissing before branching closes the popup whatever the outcome; toasts use duration
		// 0, which is Toast.LENGTH_SHORT.
		CommonCTQT.dismissLoading(activity.progressHelper);
		// "0000": the account is saved and the service flagged as started by the login itself.
		if (message.getResultCode().equals("0000")) {
			Toast.makeText(activity.activity, "登录成功", 0).show();
			activity.startActivity(new Intent(activity.activity, MainTabActivity.class));
			activity.finish();
			// The sync runs on its own thread, started after the screen is finished, so moving to
			// the main tabs does not wait for it.
			new Thread(new LoginSyncRunnable(activity)).start();
		} else if (message.getResultCode().equals("05")) {
			Toast.makeText(activity.activity, "登录失败，与服务器连接出现错误", 0).show();
		} else {
			Toast.makeText(activity.activity, message.getMsg(), 0).show();
		}
	}
}

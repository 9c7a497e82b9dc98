/*
 * Logs in with the two values given to execute, the fixed "" and "1", and the phone number, SIM
 * serial and subscriber id read in the background. Afterwards the popup is closed and the profile
 * name is read as a status. "0000" opens MainTabActivity, closes this screen and starts a sync
 * thread; other values only show a toast.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.UserProfile;

final class FanLoginTask extends AsyncTask<String, Integer, Object> {
	final FristFanActivity activity;

	FanLoginTask(FristFanActivity activity) {
		this.activity = activity;
	}

	protected final Object doInBackground(String[] params) {
		TelephonyManager tempTelephonyManager = (TelephonyManager) this.activity.activity
				.getSystemService("phone");
		String mPhoneNumber = tempTelephonyManager.getLine1Number();
		String mSimSerialNumber = tempTelephonyManager.getSimSerialNumber();
		String mSubscriberId = tempTelephonyManager.getSubscriberId();

		UserService service = new UserService(this.activity.activity);
		// FanInitTask supplies params[0] and params[1] from the verification result's description
		// and category.
		return service
				.loginWithCredentials(params[0], "",
						params[1], "1", mPhoneNumber, mSimSerialNumber, mSubscriberId);
	}

	protected final void onPostExecute(Object result) {
		UserProfile profile = (UserProfile) result;
		CommonCTQT.dismissLoading(this.activity.progressDialog);

		if (profile.getName().equals("0000")) {
			WelcomeActivity.deviceId = "";
			Toast.makeText(this.activity.activity, "登录成功", 0).show();
			WelcomeActivity.serviceStarted = true;

			Intent intent = new Intent(this.activity.activity,
					MainTabActivity.class);
			this.activity.startActivity(intent);
			this.activity.finish();

			new Thread(new FanSessionSyncRunnable(this)).start();

		} else if (profile.getName().equals("02")) {
			Toast.makeText(this.activity.activity, "登录失败，与服务器连接出现错误", 0)
					.show();
		} else {
			// For any status besides "0000" and "02", the toast text comes from the profile's
			// phone field.
			Toast.makeText(this.activity.activity, profile.getPhone(), 0)
					.show();
		}
	}

	protected final void onPreExecute() {
	}
}

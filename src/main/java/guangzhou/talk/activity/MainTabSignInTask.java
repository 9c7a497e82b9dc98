/*
 * Runs the check-in request on a background thread, with a popup shown from before the request
 * until the reply arrives. On success it marks the activity as signed in, changes the menu row
 * text and shows a toast.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.ApiMessage;
import guangzhou.qt.view.TextPopup;

/**
 * Sends today's check-in; on success the menu row turns to "已签到".
 */
final class MainTabSignInTask extends AsyncTask {
	final MainTabActivity activity;

	MainTabSignInTask(MainTabActivity activity) {
		this.activity = activity;
	}

	protected final void onPreExecute() {
		// onPreExecute runs on the UI thread, so the popup appears before the request starts; it
		// is kept in adView for onPostExecute to dismiss.
		activity.adView = new TextPopup(activity.context, activity.tabHost, "签到中...");
	}

	protected final Object doInBackground(Object... params) {
		return new UserService(activity.context).userSign();
	}

	protected final void onPostExecute(Object result) {
		ApiMessage message = (ApiMessage) result;
		// Dismissed first, on success and on failure alike.
		CommonCTQT.dismissLoading(activity.adView);
		// Only "0000" counts as success; any other code shows the server's msg as a short toast
		// and leaves the row and the state as they were.
		if (message.getResultCode().equals("0000")) {
			MainTabActivity.markSignedIn(activity);
			activity.signInText.setText("已签到");
			Toast.makeText(activity.context, "签到成功", 0).show();
		} else {
			Toast.makeText(activity.context, message.getMsg(), 0).show();
		}
	}
}

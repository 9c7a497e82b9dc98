/*
 * Requests a password reset in three AsyncTask steps: a popup anchored to the phone field, a
 * blocking server call on a worker thread, then a toast, closing the screen on success or staying
 * open for another try.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.ApiMessage;
import guangzhou.qt.view.TextPopup;

/**
 * Asks the server to send a new password to the number by SMS (code type "1"); the user then
 * logs in with it and can change it in the settings.
 */
final class PasswordResetTask extends AsyncTask<String, Integer, Object> {
	final PasswordVertifyActivity activity;

	PasswordResetTask(PasswordVertifyActivity activity) {
		this.activity = activity;
	}

	protected final void onPreExecute() {
		activity.loadingDialog = new TextPopup(activity.context, activity.phoneEdit, "请求中...");
	}

	protected final Object doInBackground(String[] params) {
		// fetchRandomCodeByType is called statically; params[0] is the phone number the click
		// listener has already checked.
		return UserService.fetchRandomCodeByType(params[0], "1");
	}

	protected final void onPostExecute(Object result) {
		ApiMessage message = (ApiMessage) result;
		CommonCTQT.dismissLoading(activity.loadingDialog);
		// Only result code "0000" counts as success; any other code shows the server's own message
		// and keeps the screen open.
		if (message.getResultCode().equals("0000")) {
			// Duration 1 is Toast.LENGTH_LONG and the 0 below is LENGTH_SHORT, so the success
			// message stays on screen longer.
			Toast.makeText(activity.context, "新密码已短信发送至您的手机，请用新密码登录", 1).show();
			activity.finish();
		} else {
			Toast.makeText(activity.context, message.getMsg(), 0).show();
		}
	}
}

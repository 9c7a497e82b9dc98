/*
 * Asks the server to send a service password by SMS to the number typed in the user number field.
 * onPreExecute puts a request popup over the password field, doInBackground calls submitNotice,
 * and onPostExecute removes the popup and reports the outcome in a toast.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.ApiMessage;
import guangzhou.qt.view.TextPopup;

/** 带加载动画的异步请求，请求获取服务密码* */
final class AuthCodeRequestTask extends AsyncTask {
	final LoginAuthActivity activity;

	AuthCodeRequestTask(LoginAuthActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... unused) {
		// The number is trimmed so surrounding spaces typed by the user are not sent.
		return new UserService(activity.activity).submitNotice(activity.userNumberView
				.getText().toString().trim());
	}

	@Override
	protected final void onPostExecute(Object result) {
		ApiMessage message = (ApiMessage) result;
		CommonCTQT.dismissLoading(activity.progressHelper);
		// "0000" means the SMS went out; "02" a connection error; otherwise msg holds the reason.
		if ("0000".equals(message.getResultCode())) {
			Toast.makeText(activity.activity, "密码已短信发送至您的手机，请注意查收！",
					Toast.LENGTH_SHORT).show();
		} else if ("02".equals(message.getResultCode())) {
			Toast.makeText(activity.activity, "获取密码失败，与服务器连接出现错误",
					Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(activity.activity, message.getMsg(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected final void onPreExecute() {
		// Stored on the activity so onPostExecute can dismiss it.
		activity.progressHelper = new TextPopup(activity.activity,
				activity.passwordEdit, "请求中...");
	}
}

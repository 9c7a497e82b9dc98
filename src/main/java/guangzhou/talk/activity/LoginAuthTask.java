/*
 * onPreExecute shows a loading popup on the password field, and doInBackground sends the trimmed
 * password through UserService. onPostExecute dismisses the popup and branches on the result code.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.ApiMessage;
import guangzhou.qt.view.TextPopup;

/**
 * Checks the service password and opens the account information once it is accepted.
 */
final class LoginAuthTask extends AsyncTask {
	final LoginAuthActivity activity;

	LoginAuthTask(LoginAuthActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... unused) {
		// The password is read from the field again here, so whatever the field holds when the
		// task runs is what gets sent.
		return new UserService(activity.activity).confirmWithPassword(activity.passwordEdit
				.getText().toString().trim());
	}

	@Override
	protected final void onPostExecute(Object result) {
		ApiMessage message = (ApiMessage) result;
		// Dismissing before the branch closes the popup in all three outcomes.
		CommonCTQT.dismissLoading(activity.progressHelper);
		// "0000" means the password was accepted; "02" a connection error; otherwise msg holds
		// the reason.
		if ("0000".equals(message.getResultCode())) {
			activity.startActivity(new Intent(activity.activity, AccountInfoActivity.class));
			// finish removes this screen, so going back from AccountInfoActivity does not return
			// to the password form.
			activity.finish();
		} else if ("02".equals(message.getResultCode())) {
			Toast.makeText(activity.activity, "登录失败，与服务器连接出现错误",
					Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(activity.activity, message.getMsg(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected final void onPreExecute() {
		activity.progressHelper = new TextPopup(activity.activity,
				activity.passwordEdit, "登录中...");
	}
}

/*
 * Submits a password change off the main thread. onPreExecute shows a loading popup, and
 * doInBackground sends the trimmed old password and the trimmed confirmation to
 * UserService.updatePassword. onPostExecute hides the popup and acts on the returned UserProfile's
 * name code.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.model.UserProfile;
import guangzhou.qt.view.TextPopup;

final class ChangePasswordTask extends AsyncTask {

	final ChangePasswordActivity activity;

	ChangePasswordTask(ChangePasswordActivity changepasswordactivity) {
		super();
		activity = changepasswordactivity;
	}

	/**
	 * The confirmation field is sent as the new password; ChangePasswordClickListener only starts
	 * this task once it equals the new-password field.
	 */
	@Override
	protected final Object doInBackground(Object aobj[]) {
		// spaces in the old password are URL-encoded before sending
		return (new UserService(activity.context)).updatePassword(
				activity.oldPasswordEdit.getText().toString().trim().replace(
						" ", "%20"), activity.confirmPasswordEdit.getText()
						.toString().trim());
	}

	@Override
	protected final void onPostExecute(Object obj) {
		UserProfile userprofile = (UserProfile) obj;
		CommonCTQT.dismissLoading(activity.loadingView);
		// "0000" turns automatic registration off, shows a toast and closes the screen. "02" shows
		// a fixed error toast. Any other code shows the profile's phone field as the message.
		if (userprofile.getName().equals("0000")) {
			CommonUtil.setAutoRegister(activity.context, false);
			Toast.makeText(activity.context, "修改密码成功", Toast.LENGTH_SHORT).show();
			activity.finish();
			return;
		}
		if (userprofile.getName().equals("02"))
			Toast.makeText(activity.context, "修改密码失败，与服务器连接出现错误",
					Toast.LENGTH_SHORT).show();
		else
			Toast
					.makeText(activity.context,
							userprofile.getPhone().toString(),
							Toast.LENGTH_SHORT).show();
	}

	@Override
	protected final void onPreExecute() {
		activity.loadingView = new TextPopup(activity.context,
				activity.findViewById(0x7f060013), "提交中...");
	}
}

/*
 * Submits identity verification in the background. It sends the trimmed real name, the ID number
 * and the photo URL stored by PhotoUploadThread3 through UserService, then dismisses the
 * "submitting" popup and reacts to the status. onPreExecute creates that popup in
 * activity.loadingDialog, and onPostExecute dismisses it.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.R;
import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.UserProfile;
import guangzhou.qt.view.TextPopup;

final class SubmitAuthenTask extends AsyncTask {

	final WCAddAuthenActivity activity;

	SubmitAuthenTask(WCAddAuthenActivity activity) {
		this.activity = activity;
	}

	protected UserProfile doInBackground(Object... arg0) {
		String name = activity.editRealName.getText().toString().trim();
		String id = activity.editIdNumber.getText().toString().trim();
		String url = activity.uploadedPhotoUrl;
		UserService userService = new UserService(activity.context);
		return userService.postFormThree(name, id, url);
	}

	protected void onPostExecute(Object result) {
		UserProfile profile = (UserProfile) result;
		CommonCTQT.dismissLoading(activity.loadingDialog);
		// The status code is carried in the profile's name. "0000" flags needRefresh, opens
		// WCAccountActivity and closes this form. "02" reports a connection error. Any other code
		// shows the message carried in the phone field.
		if (profile.getName().equals("0000")) {
			activity.needRefresh = true;
			Toast.makeText(activity.context, "实名认证信息发送成功", Toast.LENGTH_SHORT)
					.show();
			Intent intent = new Intent(activity.context, WCAccountActivity.class);
			activity.startActivity(intent);
			activity.finish();
		} else if (profile.getName().equals("02")) {
			activity.needRefresh = false;
			Toast.makeText(activity.context, "实名认证信息发送失败，与服务器连接出现错误",
					Toast.LENGTH_SHORT).show();
		} else {
			activity.needRefresh = false;
			Toast.makeText(activity.context, profile.getPhone(),
					Toast.LENGTH_SHORT).show();
		}
	}

	protected void onPreExecute() {
		activity.loadingDialog = new TextPopup(activity.context,
				activity.findViewById(R.id.addauthen_layout_holder), "提交中...");
	}

}

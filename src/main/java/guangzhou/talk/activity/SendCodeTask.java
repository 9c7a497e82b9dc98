/*
 * Requests a verification code for WCRandomCodeActivity off the UI thread. onPreExecute shows a
 * "requesting" popup stored in loadingView. doInBackground calls changeUserMail with the first
 * argument, the activity's type. onPostExecute dismisses the popup and reports the outcome.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.R;
import guangzhou.qt.model.UserProfile;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.api.UserService;
import guangzhou.qt.view.TextPopup;

final class SendCodeTask extends AsyncTask<String, Object, Object> {

	final WCRandomCodeActivity activity;

	SendCodeTask(WCRandomCodeActivity activity) {
		this.activity = activity;
	}
	
	
	@Override
	protected final Object doInBackground(String... type) {
		UserService service = new UserService(activity.context);
		return service.changeUserMail(type[0]);
	}

	@Override
	protected final void onPostExecute(Object result) {
		UserProfile profile = (UserProfile) result;
		
		CommonCTQT.dismissLoading(activity.loadingView);
		
		// The profile's name carries the status: "0000" means the code was sent, "02" a server
		// connection error, and any other value shows the profile's phone field as the message.
		if(profile.getName().equals("0000")) {
			Toast.makeText(activity.context, "短信验证码短信已发送至您的手机，请注意查收", 0).show();
		} else if(profile.getName().equals("02")) {
			Toast.makeText(activity.context, "获取验证码失败，与服务器连接出现错误", 0).show();
		} else {
			Toast.makeText(activity.context, profile.getPhone(), 0).show();
		}
	}

	@Override
	protected final void onPreExecute() {
		activity.loadingView = new TextPopup(activity.context, activity.findViewById(R.id.yuce), "请求中...");
	}

}

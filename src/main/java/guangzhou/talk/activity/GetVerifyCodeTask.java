/*
 * Requests an SMS verification code for the number in codeEdit on a worker thread, with a loading
 * popup over the activity's main view. onPreExecute creates the popup, doInBackground calls the
 * user service, and onPostExecute dismisses the popup and picks a toast from the returned string.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.R;
import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

/** 带加载动画的异步请求，请求获取验证码* */
final class GetVerifyCodeTask extends AsyncTask {
	final RegisterVerifyActivity activity;

	GetVerifyCodeTask(RegisterVerifyActivity registerverifyactivity) {
		activity = registerverifyactivity;
	}

	@Override
	protected final Object doInBackground(Object aobj[]) {
		return (new UserService(activity.activity)).fetchRandomCode((activity.codeEdit
				.getText().toString().trim()));
	}

	@Override
	protected final void onPostExecute(Object obj) {
		String s = (String) obj;
		// 取消加载框
		CommonCTQT.dismissLoading(activity.loadingDialog);
		if (s != "") {
			// A reply of "0" means the number is already registered; any other non-empty reply is
			// treated as the code having been sent.
			if ("0".equals(s)) {
				Toast.makeText(activity.activity, "该号码已注册，请直接登录", 3000).show();
			} else {
				Toast.makeText(activity.activity, "您的验证码已短信发送至您的手机，请注意查收！",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity.activity, "获取验证码失败，请重试！",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected final void onPreExecute() {
		activity.loadingDialog = new TextPopup(activity.activity, activity
				.findViewById(R.id.main), "请求中...");
	}
}

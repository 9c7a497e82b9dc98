/*
 * Checks the typed verification code off the UI thread and, on success, moves WCRandomCodeActivity
 * on to the step chosen by its type. onPreExecute shows a "requesting" popup in loadingView, and
 * onPostExecute dismisses it first whatever the outcome.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.R;
import guangzhou.qt.model.UserProfile;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.api.UserService;
import guangzhou.qt.view.TextPopup;

final class VerifyCodeTask2 extends AsyncTask<Object, Object, Object> {

	final WCRandomCodeActivity activity;

	VerifyCodeTask2(WCRandomCodeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	protected final Object doInBackground(Object... params) {
		UserService service = new UserService(activity.context);
		return service.verifyMail(activity.codeEdit.getText().toString().trim()); // 验证验证码是否正确
	}

	@Override
	protected final void onPostExecute(Object result) {
		UserProfile profile = (UserProfile) result;
		
		CommonCTQT.dismissLoading(activity.loadingView);
		
		if(profile.getName().equals("0000")) { // 验证成功
			// Type "2" opens WCAddBankActivity with the activity's name, and type "3" opens
			// WCAddAlipayActivity; both finish this screen. Any other type leaves the screen open
			// with nothing started.
			if("2".equals(activity.type)) {
				Intent intent = new Intent(activity.context, WCAddBankActivity.class);
				intent.putExtra("name", activity.name);
				activity.startActivity(intent);
				activity.finish();
			} else if("3".equals(activity.type)) {
				Intent intent = new Intent(activity.context, WCAddAlipayActivity.class);
				activity.startActivity(intent);
				activity.finish();
			}
		} else { // 验证失败
			// Any status other than "0000" counts as a wrong code.
			Toast.makeText(activity.context, "验证码错误，请重新输入", 3000).show();
		}
	}

	@Override
	protected final void onPreExecute() {
		activity.loadingView = new TextPopup(activity.context, activity.findViewById(R.id.yuce), "请求中...");
	}

}

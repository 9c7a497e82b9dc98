package guangzhou.talk.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.R;
import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.model.UserProfile;
import guangzhou.qt.view.TextPopup;

/** 带加载动画的异步请求，验证号码是否可注册* */
final class RegisterVerifyTask extends AsyncTask {
	final RegisterVerifyActivity activity;

	RegisterVerifyTask(RegisterVerifyActivity registerverifyactivity1) {
		activity = registerverifyactivity1;
	}

	/**
	 * Checks off the main thread the SMS code (passwordEdit) sent to the number in codeEdit.
	 */
	@Override
	protected final Object doInBackground(Object aobj[])
	{
		return UserService.checkStatusPair(activity.codeEdit.getText().toString().trim(), activity.passwordEdit.getText().toString().trim());
	}

	@Override
	protected final void onPostExecute(Object obj) {
		UserProfile userprofile = (UserProfile) obj;
		// 取消加载框
		CommonCTQT.dismissLoading(activity.loadingDialog);
		// "0000" means the code is right: the number and the phoneEdit text (the password) go to
		// RegisterActivity, and this screen closes so back does not return here.
		if (userprofile.getName().equals("0000")) {
			Intent i = new Intent(activity.activity, RegisterActivity.class);
			i.putExtra("phone", activity.codeEdit.getText().toString().trim());
			i.putExtra("password", activity.phoneEdit.getText().toString()
					.trim());
			activity.startActivity(i);
			activity.finish();
		} else if (userprofile.getName().equals("0111")) {
			Toast.makeText(activity.activity, "此号码已注册", Toast.LENGTH_SHORT).show();
		} else {
			userprofile.getName().equals("02");
			// Every other code, "02" included, is shown as a network failure.
			CommonUtil.showToastBadNetwork(activity.activity);
		}
	}

	@Override
	protected final void onPreExecute() {
		// The popup is stored on the activity so onPostExecute can dismiss that same one.
		activity.loadingDialog = new TextPopup(activity.activity, activity
				.findViewById(R.id.main), "验证中...");
	}
}

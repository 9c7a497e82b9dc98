/*
 * Background order request for the business screen. onPreExecute shows a loading popup, and
 * doInBackground posts selectedPhone through UserService.postWithdrawAction. onPostExecute then
 * hides the popup and reacts to the name code of the returned UserProfile.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.UserProfile;
import guangzhou.qt.view.TextPopup;

final class BusinessOrderTask extends AsyncTask {

	final ChooseBussinessActivity activity;

	BusinessOrderTask(ChooseBussinessActivity choosebussinessactivity) {
		super();
		activity = choosebussinessactivity;
	}

	@Override
	protected final Object doInBackground(Object aobj[]) {
		return (new UserService(activity.context))
				.postWithdrawAction(ChooseBussinessActivity.selectedPhone);
	}

	@Override
	protected final void onPostExecute(Object obj) {
		UserProfile userprofile = (UserProfile) obj;
		CommonCTQT.dismissLoading(activity.loadingDialog);
		// Name "0000" opens BusinessRemindActivity with tip "1" and closes this screen. "02" shows
		// a fixed error toast. Any other code shows the profile's phone field as the message.
		if (userprofile.getName().equals("0000")) {
			Intent intent = new Intent(activity.context,
					BusinessRemindActivity.class);
			intent.putExtra("tip", "1");
			activity.startActivity(intent);
			activity.finish();
			return;
		}
		if (userprofile.getName().equals("02"))
			Toast.makeText(activity.context, "订购失败，与服务器连接出现错误",
					Toast.LENGTH_SHORT).show();
		else
			Toast.makeText(activity.context, userprofile.getPhone(),
					Toast.LENGTH_SHORT).show();
	}

	@Override
	protected final void onPreExecute() {
		activity.loadingDialog = new TextPopup(activity.context,
				activity.findViewById(0x7f060013), "提交中...");
	}
}

/*
 * Submits a new bank account in the background. It reads the trimmed holder name and account
 * number from the add-bank form and the bank code from a static field, then posts them through
 * UserService. Back on the UI thread it dismisses the "submitting" popup and reacts to the
 * returned status. onPreExecute creates that popup in activity.dialog, and onPostExecute dismisses
 * it.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.R;
import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.UserProfile;
import guangzhou.qt.view.TextPopup;

final class AddBankTask extends AsyncTask {

	final WCAddBankActivity activity;

	AddBankTask(WCAddBankActivity activity) {
		this.activity = activity;
	}

	protected UserProfile doInBackground(Object... arg0) {
		String name = activity.nameEdit.getText().toString().trim();
		// bankCode is static and is set when a bank is tapped in the bank list, so it holds the
		// most recent choice.
		String code = WCAddBankActivity.bankCode;
		String number = activity.editAccountNumber.getText().toString().trim();
		UserService userService = new UserService(activity.context);
		return userService.postFormThreeB(name, code, number);
	}

	protected void onPostExecute(Object result) {
		UserProfile profile = (UserProfile) result;
		CommonCTQT.dismissLoading(activity.dialog);
		// The status code comes back in the profile's name field. "0000" flags needRefresh and
		// closes the form. "02" shows a connection-error message. Any other code shows the server
		// text carried in the phone field.
		if (profile.getName().equals("0000")) {
			activity.needRefresh = true;
			Toast.makeText(activity.context, "添加银行账户成功", Toast.LENGTH_SHORT)
					.show();
			activity.finish();
		} else if (profile.getName().equals("02")) {
			activity.needRefresh = false;
			Toast.makeText(activity.context, "添加银行账户失败，与服务器连接出现错误",
					Toast.LENGTH_SHORT).show();
		} else {
			activity.needRefresh = false;
			Toast.makeText(activity.context, profile.getPhone(),
					Toast.LENGTH_SHORT).show();
		}
	}

	protected void onPreExecute() {
		activity.dialog = new TextPopup(activity.context,
				activity.findViewById(R.id.addauthen_layout_holder), "提交中...");
	}

}

/*
 * Fetches the selectable banks in the background through UserService. On the UI thread it
 * dismisses the popup set up by BankListLoadRunnable and updates activity.banks behind the
 * adapter.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.LoginInfo;

import java.util.List;

final class LoadBankListTask extends AsyncTask {

	final WCBankListActivity activity;

	LoadBankListTask(WCBankListActivity activity) {
		this.activity = activity;
	}

	@Override
	protected List<LoginInfo> doInBackground(Object... arg0) {
		UserService userService = new UserService(activity.context);
		return userService.loadTdList();
	}

	@Override
	protected void onPostExecute(Object result) {
		@SuppressWarnings("unchecked")
		List<LoginInfo> myResult = (List<LoginInfo>) result;
		CommonCTQT.dismissLoading(activity.loadingDialog);
		// A non-empty result replaces the whole list. An empty one keeps the old entries and shows
		// a "no bank information" toast instead.
		if (myResult.size() > 0) {
			activity.banks.clear();
			activity.banks.addAll(myResult);
		} else {
			Toast.makeText(activity.context, "无银行信息", 0).show();
		}
		activity.adapter.notifyDataSetChanged();
	}

	@Override
	protected void onPreExecute() {

	}

}

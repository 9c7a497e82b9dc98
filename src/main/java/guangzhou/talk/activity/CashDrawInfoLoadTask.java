/*
 * Fetches the account info through UserService off the main thread. It then dismisses the loading
 * popup and lets the activity's static showAccountInfo fill the screen from it.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.api.UserService;
import guangzhou.qt.bean.AccountInfo;
import guangzhou.qt.commond.CommonCTQT;

/**
 * Loads the agent's account and shows the bank or Alipay account that the money goes to.
 */
final class CashDrawInfoLoadTask extends AsyncTask<Object, Object, Object> {

	final WCCashDrawActivity activity;

	CashDrawInfoLoadTask(WCCashDrawActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return new UserService(activity.context).loadAccountInfo();
	}

	@Override
	protected final void onPostExecute(Object result) {
		CommonCTQT.dismissLoading(activity.dialog);
		// showAccountInfo is static, so the activity is passed in explicitly.
		WCCashDrawActivity.showAccountInfo(activity, (AccountInfo) result);
	}

}

/*
 * Fetches the balance through UserService on a background thread. Back on the main thread, it
 * hides the loading view and fills three text views with the balance figures.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.Balance;

/**
 * Loads the service account's balances and shows them.
 */
final class AccountInfoLoadTask extends AsyncTask {
	final AccountInfoActivity activity;

	AccountInfoLoadTask(AccountInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... unused) {
		return new UserService(activity.context).loadBalance();
	}

	@Override
	protected final void onPostExecute(Object result) {
		Balance balance = (Balance) result;
		// The loading view is dismissed before any text is set, so it goes away even if a getter
		// below throws.
		CommonCTQT.dismissLoading(activity.loadingView);
		// The three views show the available, present and stored balances; a failed load leaves
		// them empty.
		activity.accountNameView.setText(balance.getAvaBalance());
		activity.accountPhoneView.setText(balance.getPresBalance());
		activity.accountIdView.setText(balance.getStoredBalance());
	}
}

/*
 * Fetches the saved addresses in the background through UserService. On the UI thread it dismisses
 * the loading popup created by AddressListLoadRunnable and refreshes the list adapter.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.ShopDetail;

import java.util.List;

final class LoadAddressesTask extends AsyncTask {

	final WCAddressListActivity activity;

	LoadAddressesTask(WCAddressListActivity activity) {
		this.activity = activity;
	}

	@Override
	protected List<ShopDetail> doInBackground(Object... arg0) {
		UserService userService = new UserService(activity.context);
		return userService.loadAddressList("1");
	}

	@Override
	protected void onPostExecute(Object result) {
		@SuppressWarnings("unchecked")
		List<ShopDetail> myResult = (List<ShopDetail>) result;
		CommonCTQT.dismissLoading(activity.loadingDialog);
		// An empty result keeps the current entries, while a non-empty one replaces them all. The
		// adapter is notified in both cases.
		if (myResult.size() > 0) {
			activity.addressList.clear();
			activity.addressList.addAll(myResult);
		}
		activity.adapter.notifyDataSetChanged();
	}

	@Override
	protected void onPreExecute() {

	}

}

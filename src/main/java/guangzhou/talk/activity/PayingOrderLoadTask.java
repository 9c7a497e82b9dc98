/*
 * Loads the orders with status "1" on a worker thread, then on the UI thread closes the popup
 * opened by PayingOrderLayoutWaiter and refills the activity's orderList.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;

import java.util.List;

/**
 * Fetches the orders waiting for shipment (status "1") and shows them in the list.
 */
final class PayingOrderLoadTask extends AsyncTask<Object, Object, Object> {
	final WCPayingOrderActivity activity;

	PayingOrderLoadTask(WCPayingOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return new UserService(activity.context).loadOrderDetails("1");
	}

	@Override
	protected void onPostExecute(Object result) {
		List list = (List) result;
		CommonCTQT.dismissPopup(activity.progressView);
		// An empty result keeps the orders shown and only tells the user.
		if (list.size() > 0) {
			activity.orderList.clear();
			// orderList is cleared and refilled rather than reassigned, so an adapter built on
			// that list object sees the new rows.
			activity.orderList.addAll(list);
		} else {
			Toast.makeText(activity.context, "无待发货的订单", Toast.LENGTH_SHORT).show();
		}
		// notifyDataSetChanged runs in both branches; in the empty case it only redraws the old
		// rows.
		activity.adapter.notifyDataSetChanged();
	}
}

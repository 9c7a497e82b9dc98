/*
 * Fetches withdrawal records off the main thread. It then dismisses the loading popup, rebuilds
 * the activity's items as OrderDetail rows for the list adapter, and notifies the adapter once at
 * the end.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.OrderDetail;
import guangzhou.qt.model.WithdrawRecord;

import java.util.List;

/**
 * Loads the cash records and shows them in the settlement list.
 */
final class CashDrawListLoadTask extends AsyncTask<Object, Object, Object> {

	final WCCashDrawListActivity activity;

	CashDrawListLoadTask(WCCashDrawListActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return new UserService(activity.context).loadWithdrawRecords();
	}

	@Override
	protected final void onPostExecute(Object result) {
		CommonCTQT.dismissLoading(activity.dialog);
		// Cleared first so a reload replaces the rows instead of appending to them.
		activity.items.clear();
		// The adapter reads the date as product name, the money as price, the settled flag
		// ("0"/"1") as create time, the draw state ("0"/"1"/"2") as quantity and the id as order no.
		for (Object o : (List) result) {
			WithdrawRecord record = (WithdrawRecord) o;
			OrderDetail row = new OrderDetail();
			row.setProductName(record.getDrawTime());
			row.setPrice(record.getMoney());
			row.setCreateTime(record.getType());
			row.setQuantity(record.getStatus());
			row.setOrderNo(record.getRecordId());
			activity.items.add(row);
		}
		// A single notify after the loop redraws the list once, whatever the number of records;
		// zero records shows an empty list.
		activity.adapter.notifyDataSetChanged();
	}

}

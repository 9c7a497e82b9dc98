/*
 * Fetches monthly sales stats off the UI thread and fills WCSaleRecordActivity. onPostExecute
 * hides the loading indicator, passes the response's message and status to showSalesSummary, then
 * adds one record view per product in list order. A null response only hides the indicator.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.R;
import guangzhou.qt.model.ItemList;
import guangzhou.qt.model.Product;
import guangzhou.qt.api.UserService;

import java.util.ArrayList;

/**
 * 加载销售记录
 */
public final class SaleRecordLoadTask extends AsyncTask<Object, Object, Object> {
	
	final WCSaleRecordActivity activity;

	public SaleRecordLoadTask(WCSaleRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return new UserService(activity).loadMonthlyStats();
	}

	@Override
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		ItemList list = (ItemList) result;
		activity.dismissLoading();
		try {
			if(list != null) {
				String message = list.message;
				String status = list.status;
				activity.showSalesSummary(message, status);
				ArrayList<Product> productList = list.items;
				if(productList != null && productList.size() > 0) {
					int length = productList.size();
					
					// Each call also passes the product's position; for 3 products the calls are
					// (top layout, p0, 0), (regular, p1, 1), (regular, p2, 2).
					for (int i = 0; i < length; i++) {
						// 第一条记录使用顶部布局
						if(i == 0){
							activity.addRecordView(R.layout.record_tv_dangdang_top, productList.get(i), i);
						} else {
							activity.addRecordView(R.layout.record_tv_dangdang, productList.get(i), i);
						}
					}
				}
			}
		} catch (Exception e) {
			// Any exception while filling the screen shows a backend-data-error toast and closes
			// the activity.
			Toast.makeText(activity.getApplicationContext(), "后台数据错误！", Toast.LENGTH_LONG).show();
			activity.finish();
		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
	}
}

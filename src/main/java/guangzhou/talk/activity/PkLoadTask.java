/*
 * Fetches the products on a worker thread with the activity as context, then on the UI thread
 * publishes them in the static WCPKActivity.setmealList and rebuilds listContainer from scratch.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.ProductBean;

import java.util.ArrayList;

/**
 * Loads the products into the shared list and adds one row per product.
 */
final class PkLoadTask extends AsyncTask {
	final WCPKActivity activity;

	PkLoadTask(final WCPKActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(final Object... params) {
		return new UserService(this.activity).loadSetmealDetails();
	}

	@Override
	protected final void onPostExecute(final Object o) {
		final ArrayList list = (ArrayList) o;
		super.onPostExecute(list);
		// The loading view closes even when the fetch yields null; in that case the old list and
		// rows stay.
		this.activity.dismissLoading();
		if (list != null) {
			// The rows' listeners and the detail screens read products by index in this list.
			WCPKActivity.setmealList = list;
			// Old rows are removed first, so repeated loads do not duplicate them; each new row
			// gets its index i.
			this.activity.listContainer.removeAllViews();
			for (int i = 0; i < list.size(); i++) {
				WCPKActivity.addProductView(this.activity, (ProductBean) list.get(i), i);
			}
		}
	}
}

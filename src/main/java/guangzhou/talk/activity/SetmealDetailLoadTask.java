/*
 * Fetches the gift pack's packages for the current product on a worker thread. Back on the main
 * thread it closes the loading dialog and adds one row per package, each keyed by its index.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.ProductDetail;
import guangzhou.qt.model.SetmealInfo;

/**
 * Loads the packages of the gift pack and adds one lettered row per package.
 */
final class SetmealDetailLoadTask extends AsyncTask {
	final WCIwant2BuyActivity activity;

	SetmealDetailLoadTask(final WCIwant2BuyActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(final Object... params) {
		// Runs on the worker thread; the product's busiId selects which pack is loaded.
		return new UserService(this.activity).loadSetmealDetail(this.activity.product.getBusiId());
	}

	@Override
	protected final void onPostExecute(final Object o) {
		final ProductDetail detail = (ProductDetail) o;
		super.onPostExecute(detail);
		this.activity.dismissLoading();
		// Without an image list no rows are added, but the loading dialog has already been closed.
		if (detail.imageList != null) {
			// Only ten letter labels exist, so at most ten rows are added.
			for (int i = 0; i < detail.imageList.size() && i < this.activity.labels.length; i++) {
				final SetmealInfo info = (SetmealInfo) detail.imageList.get(i);
				// Each row gets the package name and id, the product's parentCode, and the index i
				// that picks its letter label.
				this.activity.addItemView(info.setmealName, info.setmealId, this.activity.product.parentCode, i);
			}
		}
	}
}

/*
 * Reads the cached app list through UserService on a background thread. It then hides the loading
 * view and, if anything was cached, replaces the activity's items and sets a new image adapter on
 * the list view.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.adapter.AsyncImageListAdapter;
import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;

import java.util.List;

/**
 * Shows the app list kept from the last download, with or without a network.
 */
final class AppTypeLoadTask extends AsyncTask {
	final AppTypeListActivity activity;

	AppTypeLoadTask(AppTypeListActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... unused) {
		return new UserService(activity.context).loadCachedAppList();
	}

	@Override
	protected final void onPostExecute(Object result) {
		List list = (List) result;
		CommonCTQT.dismissLoading(activity.loadingView);
		// An empty cache leaves the list as it is; RecomAppsLoadTask may still fill it.
		if (list.size() > 0) {
			// Clearing first keeps a repeated load from showing the same apps twice.
			activity.items.clear();
			activity.items.addAll(list);
			activity.listView.setAdapter(new AsyncImageListAdapter(
					activity.context, activity.items, activity.listView));
		}
	}
}

/*
 * Downloads the app list on a worker thread, then on the UI thread closes the loading view and,
 * only for a nonempty result, refills items and sets a fresh AsyncImageListAdapter.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.adapter.AsyncImageListAdapter;
import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;

import java.util.List;

/**
 * Downloads the recommended apps and replaces the list with them.
 */
final class RecomAppsLoadTask extends AsyncTask {
	final AppTypeListActivity activity;

	RecomAppsLoadTask(AppTypeListActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... unused) {
		// An empty app type asks for the apps of every type.
		return new UserService(activity.context).loadAppList("");
	}

	@Override
	protected final void onPostExecute(Object result) {
		List list = (List) result;
		CommonCTQT.dismissLoading(activity.loadingView);
		// A failed download returns an empty list, which keeps the cached apps on screen.
		if (list.size() > 0) {
			activity.items.clear();
			activity.items.addAll(list);
			// Each successful load builds a new adapter on the refilled items list, passed by
			// reference, instead of notifying an existing one.
			activity.listView.setAdapter(new AsyncImageListAdapter(
					activity.context, activity.items, activity.listView));
		}
	}
}

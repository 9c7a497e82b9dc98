/*
 * Reads the cached saved job list in the background. On the main thread it fills the jobs list
 * only when the cache has entries and the list is still empty, then refreshes the adapter.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.api.UserService;

import java.util.List;

/**
 * Shows the cached first page of saved jobs while the server copy loads, or when there is no
 * network.
 */
final class JobsFavLoadTask2 extends AsyncTask {
	final JobsFavActivity activity;

	JobsFavLoadTask2(JobsFavActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return new UserService(activity.context).loadCachedJobList("1");
	}

	@Override
	protected final void onPostExecute(Object result) {
		List list = (List) result;
		// A list the server already filled is left alone.
		if (list.size() > 0 && activity.jobs.size() == 0) {
			activity.jobs.addAll(list);
			activity.favAdapter.notifyDataSetChanged();
		}
	}
}

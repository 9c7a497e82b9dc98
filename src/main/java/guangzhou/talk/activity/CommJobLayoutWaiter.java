/*
 * Runnable that reposts itself every pageSize milliseconds on the activity's handler until
 * lv_fav_list is measured. It then replaces the shared jobs list in place and notifies jobAdapter.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.database.DatabaseHelper;

/**
 * Polls until the list has a size, then fills it with the recommended jobs that pushes stored in
 * the jobs table.
 */
final class CommJobLayoutWaiter implements Runnable {
	final CommJobActivity activity;

	CommJobLayoutWaiter(CommJobActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		View view = activity.findViewById(R.id.lv_fav_list);
		if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
			// Reading them also marks them read.
			activity.jobs.clear();
			// Clearing and refilling the same list object keeps jobAdapter bound to it instead of
			// needing a new adapter.
			activity.jobs.addAll(new DatabaseHelper(activity.context).getJobs());
			activity.jobAdapter.notifyDataSetChanged();
		} else {
			activity.handler.postDelayed(this, activity.pageSize);
		}
	}
}

/*
 * Queries the local database for jobs the user phoned on a background thread. It then dismisses
 * the loading popup, replaces the list's contents and refreshes the adapter.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.database.DatabaseHelper;

import java.util.List;

/**
 * Reads the jobs I called from the phonejobs table into the list.
 */
final class CallRecordsLoadTask extends AsyncTask {
	final JobsPhoneActivity activity;

	CallRecordsLoadTask(JobsPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return new DatabaseHelper(activity.context).getPhoneJobs();
	}

	@Override
	protected final void onPostExecute(Object result) {
		List list = (List) result;
		CommonCTQT.dismissLoading(activity.progressHelper);
		activity.jobs.clear();
		activity.jobs.addAll(list);
		activity.jobAdapter.notifyDataSetChanged();
		// An empty table still clears the list before the toast says there are no call records.
		if (list.size() == 0) {
			Toast.makeText(activity.context, "无通话记录", Toast.LENGTH_SHORT).show();
		}
	}
}

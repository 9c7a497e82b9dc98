/*
 * Loads the job category list for WelcomeActivity.defaultChannel in the background and shows it on
 * JobActivity. onPostExecute dismisses the popup JobLayoutWaiter created. When the result is not
 * empty, it replaces activity.jobs and attaches JobItemClickListener to the rows.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.Feedback;

import java.util.List;

final class JobListLoadTask extends AsyncTask<Object, Object, Object> {
	final JobActivity activity;

	JobListLoadTask(JobActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... p1) {
		return new UserService(this.activity.context)
				.loadCategories(WelcomeActivity.defaultChannel);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected final void onPostExecute(Object result) {
		List<Feedback> feedbackList = (List<Feedback>) result;
		CommonCTQT.dismissLoading(activity.progressDialog);

		// An empty result keeps the previous entries and attaches no click listener. The adapter
		// is notified in both cases.
		if (feedbackList.size() > 0) {
			this.activity.jobs.clear();
			this.activity.jobs.addAll(feedbackList);
			(this.activity.listView).setOnItemClickListener(new 
				
					JobItemClickListener(activity));
		}

		this.activity.adapter.notifyDataSetChanged();
	}

	@Override
	protected final void onPreExecute() {
	}
}

/*
 * Sends a report for the job on JobInfoByIdActivity in the background by passing the job bean's
 * name to UserService.reportJob. The result is cast to UserProfile and only its name is read.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.UserProfile;

final class ReportTask extends AsyncTask<Object, Object, Object> {
	final JobInfoByIdActivity activity;

	ReportTask(JobInfoByIdActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... arg0) {
		return new UserService(this.activity.context).reportJob(
				this.activity.jobBean.getName().toString());
	}

	@Override
	protected final void onPostExecute(Object result) {
		UserProfile profile = (UserProfile) result;
		if (profile.getName().equals("0000")) {
			return;
		} else {
			return;
		}
	}

	@Override
	protected final void onPreExecute() {
	}
}

/*
 * Loads one page of favorite jobs for JobsFavActivity. JobsFavLoadWaiter passes the page index and
 * page size as the two string parameters. onPostExecute dismisses the loading popup, hides the
 * footer and updates activity.jobs.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;

import java.util.List;

final class JobsFavLoadTask extends AsyncTask<String, Object, Object> {
	final JobsFavActivity activity;

	JobsFavLoadTask(JobsFavActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(String... inputParams) {
		return new UserService(this.activity.context).loadPhoneJobs(
				inputParams[0], inputParams[1]);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected final void onPostExecute(Object result) {
		List jobsList = (List) result;
		CommonCTQT.dismissLoading(activity.progressHelper);
		activity.footerLayout.setVisibility(View.GONE);

		// There are three cases. Page 1 with rows replaces the list. Page 1 without rows empties
		// it and shows the no-records toast. A later page appends only when rows came back.
		// hasMore is set whenever rows arrive.
		if (jobsList.size() > 0 && this.activity.pageIndex == 1) {
			this.activity.jobs.clear();
			this.activity.jobs.addAll(jobsList);
			activity.hasMore = true;
		} else if (this.activity.pageIndex == 1) {
			this.activity.jobs.clear();
			Toast.makeText(this.activity.context, "无收藏记录", Toast.LENGTH_SHORT)
					.show();
		} else {
			if (jobsList.size() > 0) {
				this.activity.jobs.addAll(jobsList);
				activity.hasMore = true;
			}
		}

		this.activity.favAdapter.notifyDataSetChanged();
	}

	@Override
	protected final void onPreExecute() {
		// Only pages after the first show the footer.
		if (this.activity.pageIndex != 1) {
			this.activity.footerLayout.setVisibility(View.VISIBLE);
		}
	}
}

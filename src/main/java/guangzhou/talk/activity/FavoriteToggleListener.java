/*
 * Toggles the favorite state of the job on JobInfoByIdActivity, but only when online and
 * serviceStarted is set. Category "0" starts FavoriteTask and category "1" starts UnfavoriteTask.
 * Those tasks flip the category on success, so repeated clicks alternate. Without serviceStarted,
 * or with any other category, a click does nothing.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.commond.CommonUtil;

final class FavoriteToggleListener implements View.OnClickListener {
	final JobInfoByIdActivity activity;

	FavoriteToggleListener(JobInfoByIdActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (CommonUtil.isNetworkConnected(this.activity.context)) {
			if ((WelcomeActivity.serviceStarted)
					&& (this.activity.jobBean.getCategory().equals("0"))) {
				new FavoriteTask(activity).execute();
			} else if ((WelcomeActivity.serviceStarted)
					&& (WelcomeActivity.serviceStarted)
					&& (this.activity.jobBean.getCategory().equals("1"))) {
				new UnfavoriteTask(activity)
						.execute();
			}
		} else {
			CommonUtil.showNoNetworkToast(this.activity.context);
		}
	}
}

/*
 * Starts JobInfoLoadTask with the current page number, category id and sort type once
 * JobInfoActivity's body view has been laid out. When offline, it shows the no-network toast
 * instead. Until layout is done, it re-posts itself with preloadCount as the delay in
 * milliseconds. It creates no popup; JobInfoLoadTask does that.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonUtil;

final class JobInfoLoadWaiter implements Runnable {
	final JobInfoActivity activity;

	JobInfoLoadWaiter(JobInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		View view = this.activity.findViewById(R.id.body);

		// Start loading only once the body has been laid out; otherwise try again later.
		if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
			if (CommonUtil.isNetworkConnected(this.activity.context)) {
				String pageNum = String.valueOf(this.activity.pageNumber);
				String categoryId = String.valueOf(this.activity.categoryId);
				new JobInfoLoadTask(activity).execute(pageNum,
						categoryId, this.activity.sortType);
			} else {
				CommonUtil.showNoNetworkToast(this.activity.context);
			}
		} else {
			this.activity.handler.postDelayed(this,
                    activity.preloadCount);
		}
	}
}

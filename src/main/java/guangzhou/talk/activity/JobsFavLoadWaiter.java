/*
 * Re-posts itself on JobsFavActivity's handler, with preloadCount as the delay, until the body
 * view has a size. It then creates the progress popup that JobsFavLoadTask dismisses. When online,
 * it runs JobsFavLoadTask2 and then JobsFavLoadTask with pageIndex and pageSize; when offline,
 * only JobsFavLoadTask2 runs.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.view.TextPopup;

final class JobsFavLoadWaiter implements Runnable {
	final JobsFavActivity activity;

	JobsFavLoadWaiter(JobsFavActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		View view = this.activity.findViewById(R.id.body);
		// Try again later until the body has been laid out.
		if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
			this.activity.handler.postDelayed(this, this.activity.preloadCount);
		} else {
			this.activity.progressHelper = new TextPopup(this.activity.context,
					this.activity.findViewById(R.id.body), "加载中...");

			if (CommonUtil.isNetworkConnected(this.activity.context)) {
				String pageNum = String.valueOf(this.activity.pageIndex);
				String pageSize = String.valueOf(this.activity.pageSize);
				new JobsFavLoadTask2(activity).execute();
				new JobsFavLoadTask(activity).execute(pageNum, pageSize);
			} else {
				new JobsFavLoadTask2(activity).execute();
			}
		}
	}
}

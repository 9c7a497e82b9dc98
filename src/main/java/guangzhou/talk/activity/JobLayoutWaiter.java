/*
 * Creates the progress popup and starts JobListLoadTask once JobActivity's body view has a
 * non-zero size; JobListLoadTask then dismisses the popup. When offline, it dismisses the popup
 * itself and shows the no-network toast. Before layout, it re-posts itself using pageSize as the
 * delay in milliseconds.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.view.TextPopup;

final class JobLayoutWaiter implements Runnable {
	final JobActivity activity;

	JobLayoutWaiter(JobActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		View view = this.activity.findViewById(R.id.body);

		// Start loading only once the body has been laid out; otherwise try again later.
		if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
			this.activity.progressDialog = new TextPopup(this.activity.context,
					this.activity.findViewById(R.id.body), "加载中...");

			if (CommonUtil.isNetworkConnected(this.activity.context)) {
				new JobListLoadTask(activity).execute();
			} else {
				CommonCTQT.dismissLoading(this.activity.progressDialog);
				CommonUtil.showNoNetworkToast(this.activity.context);
			}
		} else {
			this.activity.handler.postDelayed(this, this.activity.pageSize);
		}
	}
}

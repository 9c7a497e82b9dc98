/*
 * Starts the charge screen's load once layout is done. It re-posts itself until the progress view
 * has a size, then shows a loading popup on that view. It then runs ChargeLoadTask, or, when
 * offline, closes the popup and shows a no-network toast.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.view.TextPopup;

final class ChargeLoadRunnable implements Runnable {
	final IntegrationChargeActivity activity;

	ChargeLoadRunnable(IntegrationChargeActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		View tempView = this.activity
				.findViewById(R.id.progress_layout);

		// wait until the layout has been measured before showing the popup
		if ((tempView == null) || (tempView.getWidth() <= 0)
				|| (tempView.getHeight() <= 0)) {
			// Each check waits activity.pageSize milliseconds, and polling has no limit until the
			// view is measured.
			this.activity.handler.postDelayed(this, activity.pageSize);
		} else {
			this.activity.progressDialog = new TextPopup(
					this.activity.context,
					this.activity.findViewById(R.id.progress_layout), "加载中...");

			if (CommonUtil.isNetworkConnected(this.activity.context)) {
				new ChargeLoadTask(activity).execute(new String[0]);
			} else {
				CommonCTQT.dismissLoading(this.activity.progressDialog);
				CommonUtil.showNoNetworkToast(this.activity.context);
			}
		}
	}
}

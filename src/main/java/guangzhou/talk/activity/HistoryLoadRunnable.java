/*
 * Starts the history screen's load after layout. It polls every activity.pageSize milliseconds,
 * with no limit, until the progress view is sized. It then anchors a loading popup there and runs
 * HistoryLoadTask, or closes the popup and shows a no-network toast when offline.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.view.TextPopup;

final class HistoryLoadRunnable implements Runnable {
	final IntegrationHistoryActivity activity;

	HistoryLoadRunnable(IntegrationHistoryActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		View tempView = this.activity
				.findViewById(R.id.progress_layout);

		// wait until the layout has been measured before showing the popup
		if ((tempView == null) || (tempView.getWidth() <= 0)
				|| (tempView.getHeight() <= 0)) {
			this.activity.handler.postDelayed(this, activity.pageSize);
		} else {
			// The popup exists before the network check so the offline branch can dismiss it;
			// HistoryLoadTask closes it otherwise.
			this.activity.progressDialog = new TextPopup(
					this.activity.context,
					this.activity.findViewById(R.id.progress_layout), "加载中...");

			if (CommonUtil.isNetworkConnected(this.activity.context)) {
				new HistoryLoadTask(activity).execute(new String[0]);
			} else {
				CommonCTQT.dismissLoading(this.activity.progressDialog);
				CommonUtil.showNoNetworkToast(this.activity.context);
			}
		}
	}
}

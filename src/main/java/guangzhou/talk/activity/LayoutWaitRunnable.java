/*
 * Waits until the activity's dialogLayout view has a non-zero laid-out size, re-posting itself on
 * the activity's handler until then, because the loading TextPopup is anchored to that view. Once
 * it is laid out, the runnable shows the popup. It then starts AccountLoadTask if a network is
 * connected, or closes the popup and shows the no-network toast.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.view.TextPopup;

	final class LayoutWaitRunnable implements Runnable {
		final WCAccountActivity activity;

		LayoutWaitRunnable(WCAccountActivity activity) {
			this.activity = activity;
		}

		public void run() {
			View localView = activity.findViewById(R.id.dialogLayout);
			if ((localView == null) || (localView.getWidth() <= 0)
					|| (localView.getHeight() <= 0)) {
				// The retry delay reuses activity.pageSize as its milliseconds value.
				activity.handler.postDelayed(this, activity.pageSize);
				return;
			}
			activity.loadingDialog = new TextPopup(activity.context,
					activity.findViewById(R.id.dialogLayout), "加载中...");
			if (CommonUtil.isNetworkConnected(activity.context)) {
				new AccountLoadTask(activity).execute(new String[0]);
				return;
			}
			CommonCTQT.dismissPopup(activity.loadingDialog);
			CommonUtil.showNoNetworkToast(activity.context);
		}
	}

/*
 * Waits until the activity's list has a measured size and anchors a loading TextPopup to it. It
 * then starts LoadBussinessListTask if the device is online.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.view.TextPopup;

/**
 * Waits for the list to have a size, shows the popup on it, and then loads the businesses.
 */
final class LoadHandleDataRunnable implements Runnable {
	final BussinessHandleActivity activity;

	LoadHandleDataRunnable(BussinessHandleActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		View view = this.activity.findViewById(R.id.list);
		if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
			this.activity.loadingView = new TextPopup(this.activity.context,
					view, "加载中...");
			// When offline, the popup just created is dismissed at once and a no-network toast is
			// shown, so no load starts and the runnable is not posted again.
			if (CommonUtil.isNetworkConnected(this.activity.context)) {
				new LoadBussinessListTask(this.activity).execute(new String[0]);
			} else {
				CommonCTQT.dismissLoading(this.activity.loadingView);
				CommonUtil.showNoNetworkToast(this.activity.context);
			}
		} else {
			// layout not measured yet, try again later
			this.activity.handler.postDelayed(this, this.activity.pageSize);
		}
	}
}

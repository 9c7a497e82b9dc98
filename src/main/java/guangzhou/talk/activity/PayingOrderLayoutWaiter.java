/*
 * Runnable posted to the activity's handler that polls until the ll_all view has a nonzero size,
 * then anchors the loading popup to it and either starts PayingOrderLoadTask or, offline, closes
 * the popup and shows a network error.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.view.TextPopup;

/**
 * Waits until the list is laid out, then shows the loading popup and starts the order load.
 */
final class PayingOrderLayoutWaiter implements Runnable {

	final WCPayingOrderActivity activity;

	PayingOrderLayoutWaiter(WCPayingOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		View anchorView = activity.findViewById(R.id.ll_all);
		// The popup needs the laid-out screen as anchor; until then this runnable is posted again.
		if (anchorView != null && anchorView.getWidth() > 0 && anchorView.getHeight() > 0) {
			activity.progressView = new TextPopup(activity.context, anchorView, "加载中...");
			if (CommonUtil.isNetworkAvailable(activity.context)) {
				new PayingOrderLoadTask(activity).execute(new String[0]);
			} else {
				// The popup was just shown, so it is closed before the error appears.
				CommonCTQT.dismissPopup(activity.progressView);
				CommonUtil.showNetworkError(activity.context);
			}
		} else {
			// The delay between checks is activity.prefetchThreshold milliseconds; each run posts
			// itself at most once, so only one check is pending at a time.
			activity.handler.postDelayed(this, activity.prefetchThreshold);
		}
	}
}

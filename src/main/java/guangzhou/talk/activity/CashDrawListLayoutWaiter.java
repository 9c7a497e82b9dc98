/*
 * Posted to the activity's handler, it re-posts itself until the settlement list has a size. It
 * then anchors a loading popup on the list and starts CashDrawListLoadTask, or hides the popup and
 * shows a no-network toast.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.view.TextPopup;

/**
 * Shows the loading popup once the list is laid out, then loads the cash records.
 */
final class CashDrawListLayoutWaiter implements Runnable {

	final WCCashDrawListActivity activity;

	CashDrawListLayoutWaiter(WCCashDrawListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		View anchor = activity.findViewById(R.id.lv_select_settlement);
		// wait until the list has been measured before showing the popup
		if ((anchor == null) || (anchor.getWidth() <= 0) || (anchor.getHeight() <= 0)) {
			// limit serves as the retry delay in milliseconds, and retries repeat until the list
			// is measured.
			activity.handler.postDelayed(this, activity.limit);
			return;
		}
		activity.dialog = new TextPopup(activity.context, anchor, "加载中...");
		if (CommonUtil.isNetworkConnected(activity.context)) {
			new CashDrawListLoadTask(activity).execute();
		} else {
			CommonCTQT.dismissLoading(activity.dialog);
			CommonUtil.showNoNetworkToast(activity.context);
		}
	}

}

/*
 * Posted to the activity's handler, it re-posts itself until the money field has a size. It then
 * anchors a loading popup on that field and starts CashDrawInfoLoadTask, or hides the popup and
 * shows a no-network toast.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.view.TextPopup;

/**
 * Shows the loading popup once the form is laid out, then loads the bound accounts.
 */
final class CashDrawLayoutWaiter implements Runnable {

	final WCCashDrawActivity activity;

	CashDrawLayoutWaiter(WCCashDrawActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		View anchor = activity.findViewById(R.id.tvMoney);
		// wait until the form has been measured before showing the popup
		if ((anchor == null) || (anchor.getWidth() <= 0) || (anchor.getHeight() <= 0)) {
			// visibleThreshold serves as the retry delay in milliseconds, and there is no cap on
			// retries.
			activity.handler.postDelayed(this, activity.visibleThreshold);
			return;
		}
		activity.dialog = new TextPopup(activity.context, anchor, "加载中...");
		if (CommonUtil.isNetworkConnected(activity.context)) {
			new CashDrawInfoLoadTask(activity).execute();
		} else {
			CommonCTQT.dismissLoading(activity.dialog);
			CommonUtil.showNoNetworkToast(activity.context);
		}
	}

}

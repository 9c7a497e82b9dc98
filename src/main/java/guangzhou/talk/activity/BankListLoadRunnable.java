/*
 * Starts loading the bank list once the holder view has been laid out. It anchors a loading popup
 * to that view, then runs LoadBankListTask if a network is available. Otherwise it dismisses the
 * popup and shows a no-network toast.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.view.TextPopup;

final class BankListLoadRunnable implements Runnable {

	final WCBankListActivity activity;

	BankListLoadRunnable(WCBankListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		View popupView = activity.findViewById(R.id.addauthen_layout_holder);

		// wait until the holder view has been laid out before showing the popup
		if ((popupView == null) || (popupView.getWidth() <= 0)
				|| (popupView.getHeight() <= 0)) {
			// Re-posts this same runnable after activity.delayMillis. The view is looked up again
			// on each run because it may not exist yet.
			activity.handler.postDelayed(this, activity.delayMillis);
		} else {
			activity.loadingDialog = new TextPopup(activity.context,
					activity.findViewById(R.id.addauthen_layout_holder), "加载中...");

			if (CommonUtil.isNetworkConnected(activity.context)) {
				LoadBankListTask task = new LoadBankListTask(activity);
				task.execute();
			} else {
				CommonCTQT.dismissLoading(activity.loadingDialog);
				CommonUtil.showNoNetworkToast(activity.context);
			}
		}
	}

}

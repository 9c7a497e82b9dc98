/*
 * Starts loading the address list once the screen's holder view has a size. It anchors a loading
 * popup to that view, then runs LoadAddressesTask if a network is available. Otherwise it
 * dismisses the popup and shows a no-network toast.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.view.TextPopup;

final class AddressListLoadRunnable implements Runnable {

	final WCAddressListActivity activity;

	AddressListLoadRunnable(WCAddressListActivity activity) {
		this.activity = activity;

	}

	@Override
	public void run() {
		View popupView = activity.findViewById(R.id.addauthen_layout_holder);

		// wait until the holder view has been laid out before showing the popup
		if ((popupView == null) || (popupView.getWidth() <= 0)
				|| (popupView.getHeight() <= 0)) {
			// Re-posts this same runnable after activity.delayMillis and checks again, looking the
			// view up anew each time. The popup is therefore created only once its anchor has a
			// real size.
			activity.handler.postDelayed(this, activity.delayMillis);
		} else {
			activity.loadingDialog = new TextPopup(activity.context,
					activity.findViewById(R.id.addauthen_layout_holder), "加载中...");

			if (CommonUtil.isNetworkConnected(activity.context)) {
				LoadAddressesTask task = new LoadAddressesTask(activity);
				task.execute();
			} else {
				CommonCTQT.dismissLoading(activity.loadingDialog);
				CommonUtil.showNoNetworkToast(activity.context);
			}
		}
	}

}

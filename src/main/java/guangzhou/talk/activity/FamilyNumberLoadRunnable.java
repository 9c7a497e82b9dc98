/*
 * Posted to the activity's handler, it reposts itself until the list view has a non-zero size. It
 * then builds the loading popup on that view. Online it starts FamilyNumberLoadTask, which closes
 * the popup; offline it closes the popup itself and shows the no-network toast.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.view.TextPopup;

/**
 * Waits until the list has a size, then shows the loading popup and loads the family numbers.
 */
final class FamilyNumberLoadRunnable implements Runnable {
	final FamilyNumberActivity activity;

	FamilyNumberLoadRunnable(FamilyNumberActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		View view = activity.findViewById(2131099743);
		// Try again later until the list has been laid out.
		if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
			// pageSize is used as the retry delay in milliseconds, and retries go on for as long
			// as the view is unmeasured.
			activity.handler.postDelayed(this, activity.pageSize);
			return;
		}
		// The popup is stored in loadingDialog before the network check, so both branches can
		// dismiss it through that field.
		activity.loadingDialog = new TextPopup(activity.context, view, "加载中...");
		if (CommonUtil.isNetworkConnected(activity.context)) {
			new FamilyNumberLoadTask(activity).execute();
		} else {
			CommonCTQT.dismissLoading(activity.loadingDialog);
			CommonUtil.showNoNetworkToast(activity.context);
		}
	}
}

/*
 * Creates the loading popup and starts AccountInfoLoadTask once the AccountInfoActivity body view
 * has a non-zero width and height. When offline, it shows the no-network toast instead. Until
 * layout is done, the runnable re-posts itself on the activity's handler.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.view.TextPopup;

final class AccountInfoLoadWaiter implements Runnable {
	final AccountInfoActivity activity;

	AccountInfoLoadWaiter(AccountInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		View view = this.activity.findViewById(R.id.body);

		// Start loading only once the body has been laid out; otherwise try again later.
		if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
			this.activity.loadingView = new TextPopup(this.activity.context,
					this.activity.findViewById(R.id.body), "加载中...");

			if (CommonUtil.isNetworkConnected(this.activity.context)) {
				new AccountInfoLoadTask(activity).execute();
			} else {
				// When offline, the popup just created is dismissed here, because no load task is
				// started.
				CommonCTQT.dismissLoading(activity.loadingView);
				CommonUtil.showNoNetworkToast(this.activity.context);
			}
		} else {
			// Re-queues this same runnable, using activity.pageSize as the postDelayed delay in
			// milliseconds.
			this.activity.handler.postDelayed(this, this.activity.pageSize);
		}
	}
}

/*
 * Polls until the list view has been laid out with a real size. Then it either opens the loading
 * popup anchored to that view and starts LoadInfoTask, or shows the no-network toast. Until then
 * it reposts itself on the activity's handler.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.view.TextPopup;

/**
 * Waits until the list has a size, then shows the loading popup and fetches the news.
 */
final class WaitForLayoutRunnable implements Runnable {
	final FriendDuihuaActivity activity;

	WaitForLayoutRunnable(FriendDuihuaActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		View view = activity.findViewById(R.id.listView);
		// Try again later until the list has been laid out.
		if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
			// The delay is activity.refreshCount milliseconds, and reposting has no limit while
			// the view is missing or zero-sized.
			activity.handler.postDelayed(this, activity.refreshCount);
			return;
		}
		if (CommonUtil.isNetworkConnected(activity.context)) {
			// The popup is anchored to the sized list view, which is why layout must finish first;
			// it is kept on the activity rather than here.
			activity.loadingDialog = new TextPopup(activity.context, view, "加载中...");
			new LoadInfoTask(activity).execute();
		} else {
			CommonUtil.showNoNetworkToast(activity.context);
		}
	}
}

/*
 * Runnable on CommondFriendActivity's handler. While the list view is absent or unmeasured, it
 * reposts itself every pageSize milliseconds.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.view.TextPopup;

/**
 * Waits until the list has a size, then shows the loading popup and loads the recommendations.
 */
final class CommondFriendLayoutWaiter implements Runnable {
	final CommondFriendActivity activity;

	CommondFriendLayoutWaiter(CommondFriendActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// The list is looked up by a raw resource id rather than an R constant.
		View view = activity.findViewById(2131099743);
		// Try again later until the list has been laid out.
		if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
			activity.handler.postDelayed(this, activity.pageSize);
			return;
		}
		// The popup is anchored to that list and kept in loadingDialog on the activity before the
		// task starts.
		activity.loadingDialog = new TextPopup(activity.context, view, "加载中...");
		new LoadFriendRecommendTask(activity).execute();
	}
}

/*
 * Pull-to-refresh handler for the friend grid. Online it starts UserRefreshTask; offline it ends
 * the pull at once and shows the no-network toast.
 */
package guangzhou.talk.activity;

import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.view.PullToRefreshBase;

/**
 * Pulling the grid down reloads the first page.
 */
final class FriendListRefreshListener implements PullToRefreshBase.OnRefreshListener {
	final FriendActivity activity;

	FriendListRefreshListener(FriendActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		if (CommonUtil.isNetworkConnected(activity.context)) {
			new UserRefreshTask(activity).execute();
		} else {
			// Offline no task runs, so the pull is completed here.
			activity.friendRefreshGrid.onRefreshComplete();
			CommonUtil.showNoNetworkToast(activity.context);
		}
	}
}

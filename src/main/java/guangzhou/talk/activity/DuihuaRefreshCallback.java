/*
 * Pull-to-refresh handler for the conversation list. Online it runs LoadInfoTask. Offline it runs
 * RefreshInfoTask and shows the no-network toast, so the list is still redrawn from what is
 * already saved.
 */
package guangzhou.talk.activity;

import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.view.PullToRefreshBase;

/**
 * Pulling the list down fetches the news again; without a network only the saved list is shown.
 */
final class DuihuaRefreshCallback implements PullToRefreshBase.OnRefreshListener {
	final FriendDuihuaActivity activity;

	DuihuaRefreshCallback(FriendDuihuaActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		if (CommonUtil.isNetworkConnected(activity.context)) {
			new LoadInfoTask(activity).execute();
		} else {
			new RefreshInfoTask(activity).execute();
			CommonUtil.showNoNetworkToast(activity.context);
		}
	}
}

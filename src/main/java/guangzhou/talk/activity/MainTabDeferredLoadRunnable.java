/*
 * Reads the cached HomeInfo through UserService and, when it carries a non-empty phone, converts
 * it with MainTabFetchUserTask.toUserInfo and shows it. This uses the same phone test as the
 * network load.
 */
package guangzhou.talk.activity;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.HomeInfo;

/**
 * Posted once the screen is built: fills the side menu from the last saved summary, so it shows
 * something before (or without) the network refresh.
 */
final class MainTabDeferredLoadRunnable implements Runnable {
	final MainTabActivity activity;

	MainTabDeferredLoadRunnable(MainTabActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		HomeInfo home = new UserService(activity.context).loadCachedHomeInfo();
		if (home.getPhone() != null && !"".equals(home.getPhone())) {
			MainTabActivity.showUserInfo(activity, MainTabFetchUserTask.toUserInfo(home));
		}
	}
}

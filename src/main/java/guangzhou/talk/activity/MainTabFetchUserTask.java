/*
 * Also provides toUserInfo, which the cached-summary runnable uses as well, so both paths fill the
 * menu the same way.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.api.UserService;
import guangzhou.qt.bean.UserInfo;
import guangzhou.qt.model.HomeInfo;

/**
 * Loads the user's summary (nickname, phone, friend and job counts, news, check-in state) and
 * fills the side menu with it.
 */
final class MainTabFetchUserTask extends AsyncTask {
	final MainTabActivity activity;

	MainTabFetchUserTask(MainTabActivity activity) {
		this.activity = activity;
	}

	// 菜单显示用的用户信息
	static UserInfo toUserInfo(HomeInfo home) {
		// Copies HomeInfo fields into UserInfo setters one by one, with this pairing: the phone
		// goes into level, news into the badge count, the friend count into area and the jobs into
		// job.
		UserInfo userInfo = new UserInfo();
		userInfo.setNickname(home.getNickname());
		userInfo.setLevel(home.getPhone());
		userInfo.setBadgeCount(home.getNews());
		userInfo.setArea(home.getFriends());
		userInfo.setJob(home.getJobs());
		userInfo.setAvatarUrl(home.getPicPath());
		userInfo.setGender(home.getSex());
		userInfo.setSignState(home.getIsSign());
		return userInfo;
	}

	protected final Object doInBackground(Object... params) {
		// Runs on the background thread; the HomeInfo it returns is read on the main thread in
		// onPostExecute.
		return new UserService(activity.context).loadHomeInfo();
	}

	protected final void onPostExecute(Object result) {
		HomeInfo home = (HomeInfo) result;
		// The phone is set only when the load succeeded; otherwise the menu keeps what it shows.
		if (home.getPhone() != null && !"".equals(home.getPhone())) {
			MainTabActivity.showUserInfo(activity, toUserInfo(home));
		}
	}
}

/*
 * Reads the cached profile on a worker thread and, if it has a user id, stores it in
 * activity.profile and calls showProfile.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.model.UserProfile2;

/**
 * Shows my profile as cached on the phone; the server copy follows from FetchProfileTask.
 */
final class RefreshProfileTask extends AsyncTask {
	final MyFutureActivity activity;

	RefreshProfileTask(MyFutureActivity myFutureActivity) {
		activity = myFutureActivity;
	}

	protected final Object doInBackground(Object... arg0) {
		return new UserService(activity.context).loadCachedUserInfo();
	}

	protected final void onPostExecute(Object arg0) {
		// The result is cast directly, so loadCachedUserInfo has to return a UserProfile2 or null.
		UserProfile2 p = (UserProfile2) arg0;
		// Offline no other load follows, so the popup closes here
		if (!CommonUtil.isNetworkConnected(activity.context)) {
			CommonCTQT.dismissLoading(activity.loadingDialog);
		}
		// A missing profile, or one without an id, leaves the previous profile and view untouched.
		if (p != null && p.getUserId() != null) {
			activity.profile = p;
			activity.showProfile();
		}
	}
}

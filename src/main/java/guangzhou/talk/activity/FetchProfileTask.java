/*
 * Loads the signed-in user's profile in the background, using the id that UserService holds. On
 * the main thread it closes the popup. If a profile came back, it stores it on the activity and
 * shows it.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.UserProfile2;

/**
 * Loads my profile from the server (getUserInfor) and shows it.
 */
final class FetchProfileTask extends AsyncTask {
	final MyFutureActivity activity;

	FetchProfileTask(MyFutureActivity myFutureActivity) {
		activity = myFutureActivity;
	}

	protected final Object doInBackground(Object... arg0) {
		UserService service = new UserService(activity.context);
		// The id and the load come from the same service instance.
		return service.loadUserById(service.getUserId(), 0);
	}

	protected final void onPostExecute(Object arg0) {
		UserProfile2 p = (UserProfile2) arg0;
		CommonCTQT.dismissLoading(activity.loadingDialog);
		// userId stays null when the load failed
		if (p != null && p.getUserId() != null) {
			activity.profile = p;
			activity.showProfile();
		}
	}
}

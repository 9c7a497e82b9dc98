/*
 * Loads AccountInfo through UserService in the background. On the main thread, its status decides
 * the saved isSuperMan flag and the visibility of menuRow3.
 */
package guangzhou.talk.activity;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.AccountInfo;

/**
 * Loads the 聚财 agent account: a verified agent ("1") is saved as isSuperMan and gets the
 * account row in the side menu; others reach 聚财 through the title button.
 */
final class MainTabFetchSuperTask extends AsyncTask {
	final MainTabActivity activity;

	MainTabFetchSuperTask(MainTabActivity activity) {
		this.activity = activity;
	}

	protected final Object doInBackground(Object... params) {
		return new UserService(activity.context).loadAccountInfo();
	}

	protected final void onPostExecute(Object result) {
		AccountInfo info = (AccountInfo) result;
		// A null status leaves everything as it was: nothing is saved and menuRow3 keeps its
		// current visibility.
		if (info.getStatus() == null) {
			return;
		}
		// Only status "1" counts. For example, "2" or "" saves isSuperMan as "0" and hides the row
		// with GONE.
		boolean superMan = "1".equals(info.getStatus());
		SharedPreferences.Editor editor = activity.getSharedPreferences("user_info", 0).edit();
		editor.putString("isSuperMan", superMan ? "1" : "0");
		editor.commit();
		activity.menuRow3.setVisibility(superMan ? View.VISIBLE : View.GONE);
	}
}

/*
 * Reads the saved phone friends from the local database helper off the main thread. It then
 * replaces the activity's phones list, closes the popup and refreshes the adapter. isLoading is
 * true from just before the read until the result is applied.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.database.DatabaseManager;

import java.util.List;

/**
 * Shows the contacts called from the app, kept in the local database.
 */
final class FansPhoneLoadTask extends AsyncTask<Object, Void, List> {
	final FansPhoneActivity activity;

	FansPhoneLoadTask(FansPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		activity.isLoading = true;
	}

	@Override
	protected List doInBackground(Object... params) {
		return DatabaseManager.getHelper(activity.context).getPhoneFriends();
	}

	@Override
	protected void onPostExecute(List list) {
		CommonCTQT.dismissLoading(activity.loadingDialog);
		activity.isLoading = false;
		// The list is cleared first, so each load replaces the rows rather than appending to them.
		activity.phones.clear();
		activity.phones.addAll(list);
		activity.adapter.notifyDataSetChanged();
	}
}

/*
 * Sends the activity's keyword and contact map to the server's matching call in the background. On
 * the main thread it replaces the fans list with the result and refreshes the adapter. It is
 * started after the contacts query and again on each keyword change.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.CommonUtil;

import java.util.List;

/**
 * Sends the contacts and the search keyword, and lists the contacts that use the app.
 */
final class FansMatchTask extends AsyncTask<Object, Void, List> {
	final FansActivity activity;

	FansMatchTask(FansActivity activity) {
		this.activity = activity;
	}

	@Override
	protected List doInBackground(Object... params) {
		return new UserService(activity.context).matchContacts(activity.keyword, "0", activity.params);
	}

	@Override
	protected void onPostExecute(List list) {
		CommonCTQT.dismissLoading(activity.loadingDialog);
		// The list is cleared even when the request fails, so a failure shows an empty list along
		// with the toast.
		activity.fans.clear();
		// A failed request gives null.
		if (list != null) {
			activity.fans.addAll(list);
		} else {
			CommonUtil.showNoNetworkToast(activity.context);
		}
		// The adapter is refreshed in both branches, so it never keeps showing rows that are gone.
		activity.adapter.notifyDataSetChanged();
	}
}

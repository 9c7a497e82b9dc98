/*
 * Reads all stored messages on a worker thread; on the UI thread it closes the popup, ends the
 * pull-to-refresh, replaces the messages list in place and hands the activity's intent to
 * handleNotification.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.database.DatabaseManager;

import java.util.List;

/**
 * Shows the conversations kept in the local database, then opens the page a new notification
 * intent names.
 */
class RefreshInfoTask extends AsyncTask<Object, Void, List> {
	final FriendDuihuaActivity activity;

	RefreshInfoTask(FriendDuihuaActivity activity) {
		this.activity = activity;
	}

	@Override
	protected List doInBackground(Object... params) {
		return DatabaseManager.getHelper(activity.context).getAllMessages();
	}

	@Override
	protected void onPostExecute(List list) {
		CommonCTQT.dismissLoading(activity.loadingDialog);
		// onRefreshComplete runs after every load, including the first at startup, so the refresh
		// header is reset either way.
		activity.refreshList.onRefreshComplete();
		// Cleared and refilled rather than reassigned, so messageAdapter keeps working on the same
		// list object.
		activity.messages.clear();
		activity.messages.addAll(list);
		activity.messageAdapter.notifyDataSetChanged();
		FriendDuihuaActivity.handleNotification(activity, activity.intent);
	}
}

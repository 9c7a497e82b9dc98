/*
 * Reads the public messages from the local database on a background thread. Then, on the main
 * thread, it hides the loading dialog, puts the messages into the activity's list and refreshes
 * the adapter.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.database.DatabaseManager;

import java.util.List;

/**
 * Shows the public messages kept in the local database.
 */
final class LoadCommMessagesTask extends AsyncTask<Object, Void, List> {
	final CommMessageActivity activity;

	LoadCommMessagesTask(CommMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	protected List doInBackground(Object... params) {
		return DatabaseManager.getHelper(activity.context).getCommessages();
	}

	@Override
	protected void onPostExecute(List list) {
		CommonCTQT.dismissLoading(activity.loadingDialog);
		// Clearing and refilling keeps the same list object the adapter already holds. An empty
		// result leaves the list empty and shows the toast below.
		activity.messages.clear();
		activity.messages.addAll(list);
		activity.adapter.notifyDataSetChanged();
		if (list.isEmpty()) {
			Toast.makeText(activity.context, "暂时没有公共消息", Toast.LENGTH_SHORT).show();
		}
	}
}

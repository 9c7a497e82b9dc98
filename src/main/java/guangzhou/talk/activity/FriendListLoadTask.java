/*
 * Reads the cached friend list in the background and shows it only if the grid is still empty, so
 * rows already loaded from the server are never overwritten. The empty view then follows the
 * combined result.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.view.View;

import guangzhou.qt.api.UserService;

import java.util.List;

/**
 * Shows the users saved from the last first page while the grid is still empty.
 */
final class FriendListLoadTask extends AsyncTask<String, Void, List> {
	final FriendActivity activity;

	FriendListLoadTask(FriendActivity activity) {
		this.activity = activity;
	}

	@Override
	protected List doInBackground(String... params) {
		return new UserService(activity.context).loadCachedFriendList("0", "1");
	}

	@Override
	protected void onPostExecute(List list) {
		if (activity.friends.isEmpty()) {
			activity.friends.addAll(list);
			activity.friendAdapter.notifyDataSetChanged();
			// The empty view shows only when the cached list was empty too.
			activity.emptyView.setVisibility(activity.friends.isEmpty() ? View.VISIBLE : View.GONE);
		}
	}
}

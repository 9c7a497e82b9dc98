/*
 * Runs the friend list request on a background thread, then on the UI thread releases the loading
 * popup, the pull-to-refresh grid and the search controls before merging the page into the
 * activity's friends list.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.view.View;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;

import java.util.List;

/**
 * Loads one page of users (params: page, page size) for the search keyword and shows it; the
 * first page replaces the grid, later pages are appended.
 */
class NearbySearchTask extends AsyncTask<String, Void, List> {
	final FriendActivity activity;

	NearbySearchTask(FriendActivity activity) {
		this.activity = activity;
	}

	@Override
	protected List doInBackground(String... params) {
		// activity.keyword is read when the task runs on the background thread, not when execute
		// is called.
		return new UserService(activity.context).loadFriendList("0", params[0], params[1],
				activity.keyword);
	}

	@Override
	protected void onPostExecute(List list) {
		CommonCTQT.dismissLoading(activity.loadingDialog);
		activity.friendRefreshGrid.onRefreshComplete();
		activity.sendButton.setClickable(true);
		activity.searchInput.setEnabled(true);
		// page is read from the activity, not from params, so it must match the page that was
		// passed as params[0].
		if (activity.page == 1) {
			activity.friends.clear();
		}
		// Appended before hasMore is worked out: with pageSize 20, a page of 20 leaves hasMore
		// true and a page of 7 sets it false.
		activity.friends.addAll(list);
		activity.friendAdapter.notifyDataSetChanged();
		// A full page means there may be another one.
		activity.hasMore = list.size() >= activity.pageSize;
		// The empty view follows the whole list, not this page, so an empty later page keeps the
		// grid visible.
		activity.emptyView.setVisibility(activity.friends.isEmpty() ? View.VISIBLE : View.GONE);
	}
}

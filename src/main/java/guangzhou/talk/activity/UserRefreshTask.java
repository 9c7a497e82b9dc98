/*
 * Reuses NearbySearchTask to fetch page 1 with the activity's page size, resetting the page
 * counter first.
 */
package guangzhou.talk.activity;

import java.util.List;

/**
 * Reloads the first page of users.
 */
final class UserRefreshTask extends NearbySearchTask {

	UserRefreshTask(FriendActivity activity) {
		super(activity);
	}

	@Override
	protected void onPreExecute() {
		// Replaces the parent's onPreExecute without calling it, and resets page on the main
		// thread before the background call runs.
		activity.page = 1;
	}

	@Override
	protected List doInBackground(String... params) {
		return super.doInBackground("1", String.valueOf(activity.pageSize));
	}
}

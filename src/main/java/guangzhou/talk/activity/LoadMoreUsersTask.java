/*
 * Adds no behaviour of its own: every step, including how the next page is fetched, comes from
 * NearbySearchTask.
 */
package guangzhou.talk.activity;

/**
 * Loads the next page of users when the grid is scrolled to its end; the page number is already
 * advanced by the caller.
 */
final class LoadMoreUsersTask extends NearbySearchTask {

	LoadMoreUsersTask(FriendActivity activity) {
		super(activity);
	}
}

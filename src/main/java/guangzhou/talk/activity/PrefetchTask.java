/*
 * Adds nothing to RefreshInfoTask; it runs the same local database load under a separate name.
 */
package guangzhou.talk.activity;

/**
 * Shows the saved conversations at once while the screen opens.
 */
final class PrefetchTask extends RefreshInfoTask {

	PrefetchTask(FriendDuihuaActivity activity) {
		super(activity);
	}
}

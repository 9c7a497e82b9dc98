/*
 * AddFriendResultListener that receives a row position and a result code. It updates that
 * UserProfile2 in the activity's friends list and redraws through adapter.
 */
package guangzhou.talk.activity;

import guangzhou.qt.adapter.AddFriendResultListener;
import guangzhou.qt.database.DatabaseManager;
import guangzhou.qt.model.UserProfile2;

/**
 * Keeps the row's friend status ("1" added, "2" request sent) in the list and the local
 * recommendations.
 */
final class CommondFriendActionCallback implements AddFriendResultListener {
	final CommondFriendActivity activity;

	CommondFriendActionCallback(CommondFriendActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(int position, String result) {
		// position must be a valid index into friends, the same list the adapter shows.
		UserProfile2 user = (UserProfile2) activity.friends.get(position);
		user.setRelation(result);
		// Only "1" is written to the database; "2" and any other code change the in-memory row
		// alone.
		if ("1".equals(result)) {
			DatabaseManager.getHelper(activity.context).markComfriendAccepted(user.getUserId());
		}
		activity.adapter.notifyDataSetChanged();
	}
}

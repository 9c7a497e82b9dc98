/*
 * Extends RefreshInfoTask. Before the parent reads the conversations, it asks UserService for the
 * user's notices and, when the result code is "0000", stores each non-empty array of the JSON
 * response in the local database.
 */
package guangzhou.talk.activity;

import guangzhou.qt.api.UserService;
import guangzhou.qt.database.DatabaseHelper;
import guangzhou.qt.database.DatabaseManager;
import guangzhou.qt.model.ApiMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Fetches the news (chats, friend and job recommendations, public messages) into the local
 * database first, then shows the conversations as RefreshInfoTask does.
 */
final class LoadInfoTask extends RefreshInfoTask {

	LoadInfoTask(FriendDuihuaActivity activity) {
		super(activity);
	}

	@Override
	protected List doInBackground(Object... params) {
		ApiMessage message = new UserService(activity.context).fetchUserNotice();
		// Any other result code skips the saving, but the conversations already in the database
		// are still loaded and shown.
		if ("0000".equals(message.getResultCode())) {
			try {
				JSONObject news = new JSONObject(message.getResponse());
				DatabaseHelper db = DatabaseManager.getHelper(activity.context);
				JSONArray talks = news.optJSONArray("talking");
				JSONArray friends = news.optJSONArray("friendsRecomm");
				JSONArray jobs = news.optJSONArray("jobRecomm");
				JSONArray messages = news.optJSONArray("PInfor");
				// A missing key gives null from optJSONArray and an empty array has length 0. In
				// either case that table is left untouched.
				if (talks != null && talks.length() > 0) {
					db.saveChatMessages(talks);
				}
				if (friends != null && friends.length() > 0) {
					db.saveComfriends(friends);
				}
				if (jobs != null && jobs.length() > 0) {
					db.saveJobs(jobs);
				}
				if (messages != null && messages.length() > 0) {
					db.saveCommessages(messages);
				}
			} catch (JSONException e) {
			}
		}
		// This runs after the saves, so newly stored chats are in the list it returns. A
		// JSONException stops the remaining saves but still reaches this call.
		return super.doInBackground(params);
	}
}

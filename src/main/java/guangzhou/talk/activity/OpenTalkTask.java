/*
 * Works in three AsyncTask steps: a loading popup on the UI thread, a blocking user lookup on a
 * worker thread, then the popup closes and, for a found user, TalkTureActivity starts with the
 * profile in its extras.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import guangzhou.qt.R;
import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.UserProfile2;
import guangzhou.qt.view.TextPopup;

/**
 * Loads the other user of a conversation (param: user id) and opens the chat with them.
 */
final class OpenTalkTask extends AsyncTask<String, Void, UserProfile2> {
	final FriendDuihuaActivity activity;

	OpenTalkTask(FriendDuihuaActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		// The popup is stored on the activity so onPostExecute dismisses this same instance.
		activity.loadingDialog = new TextPopup(activity.context, activity.findViewById(R.id.listView), "加载中...");
	}

	@Override
	protected UserProfile2 doInBackground(String... params) {
		// params[0] is the user id; the second argument 0 is passed to loadUserById as given.
		return new UserService(activity.context).loadUserById(params[0], 0);
	}

	@Override
	protected void onPostExecute(UserProfile2 user) {
		CommonCTQT.dismissLoading(activity.loadingDialog);
		// A null result or a profile without an id opens nothing; the user only sees the popup
		// close.
		if (user != null && user.getUserId() != null) {
			Intent intent = new Intent(activity.context, TalkTureActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("townsMan", user);
			intent.putExtras(bundle);
			activity.startActivity(intent);
		}
	}
}

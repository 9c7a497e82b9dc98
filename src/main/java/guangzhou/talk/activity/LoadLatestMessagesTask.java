/*
 * Fetches the newest chat messages with the profile's user through UserService in the background.
 * On the UI thread it then vibrates, saves them through the database helper, appends them to the
 * activity's orderList and refreshes the adapter. The loadMore flag and pageNumber only decide
 * whether the list scrolls to its end.
 */
package guangzhou.talk.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import guangzhou.qt.model.OrderInfo;
import guangzhou.qt.model.ResultList;
import guangzhou.qt.api.UserService;

/**
 * 在线加载最新消息，并同时保存到本地数据库。
*/
final class LoadLatestMessagesTask extends AsyncTask<Object, Void, ResultList<OrderInfo>> {
	final TalkTureActivity activity;

	LoadLatestMessagesTask(TalkTureActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	protected ResultList<OrderInfo> doInBackground(Object... params) {
		SharedPreferences sharedPreferences = activity.context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
		String custId = sharedPreferences.getString("userId", "");
		
		UserService userService = new UserService(activity.context);
		String toId = activity.userProfile.getUserId();
		String toMail = activity.userProfile.getEmail();
		String toName = activity.userProfile.getPhone();
		ResultList<OrderInfo> resultList = userService.loadChatMessages(toId, "-1", "20");
		return resultList;
	}

	@Override
	protected void onPostExecute(ResultList<OrderInfo> result) {
		ResultList<OrderInfo> resultList = result;
		// A result whose item list is null changes nothing, not even the vibration. An empty list
		// also leaves the UI untouched.
		if (resultList.getItems() != null) {
			if (resultList.getItems().size() > 0) {
				// Vibrates for 200 ms whenever at least one message arrived.
				activity.vibrator.vibrate( 200);
				// What gets saved is the result's getMessage() value, not the item list, together
				// with the partner's email and nickname.
				activity.databaseHelper.saveTalks(resultList.getMessage(), activity.userProfile.getEmail(), activity.userProfile.getNickname());	// 保存数据
			}
			// Both branches append in the same way. A normal load scrolls to the end only when
			// pageNumber is 1, while a load-more always scrolls.
			if (resultList.getItems().size() > 0 && !activity.loadMore) {
				activity.orderList.addAll(resultList.getItems());
				activity.messageAdapter.notifyDataSetChanged();
				if (activity.orderList.size() != 0 && activity.pageNumber == 1) {
					activity.listView.setSelection(activity.orderList.size());
				}
			} else if (resultList.getItems().size() > 0 && activity.loadMore) {
				activity.orderList.addAll(resultList.getItems());
				activity.messageAdapter.notifyDataSetChanged();
				if (activity.orderList.size() != 0) {
					activity.listView.setSelection(activity.orderList.size());
				}
			}
		}
	}

	@Override
	protected void onPreExecute() {
	}
}

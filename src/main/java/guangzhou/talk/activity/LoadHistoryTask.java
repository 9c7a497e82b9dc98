package guangzhou.talk.activity;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.List;

import guangzhou.qt.model.OrderInfo;

/**
 * 加载更多记录异步任务
 *
 */
final class LoadHistoryTask extends AsyncTask {

	final TalkTureActivity activity;

	LoadHistoryTask(TalkTureActivity activity) {
		this.activity = activity;
	}
	@Override
	protected final void onPreExecute() {
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		// The params are the page number and page size as strings, for example {"3", "20"}.
		String[] tParam = (String[]) params;
		SharedPreferences pref = activity.context.getSharedPreferences(
				"user_info", activity.context.MODE_PRIVATE);
		String userId = pref.getString("userId", "");
		List list = activity.databaseHelper.queryTalkHistory(activity.userProfile.getPushType(), userId,
				tParam[0], tParam[1]);

		return list;
	}

	/**
	 * 把拉取到的历史聊天记录插入列表顶部
	 */
	@Override
	protected final void onPostExecute(Object result) {
		List<OrderInfo> orderList = (List) result;
		// pageMessages is a scratch list. The fetched page is reversed and placed in front of all
		// existing messages, and the result replaces orderList. For example, fetched [c,b,a]
		// plus existing [d,e] gives [a,b,c,d,e].
		activity.pageMessages.clear();
		if (orderList.size() > 0) {
			for (int i = orderList.size() - 1; i >= 0; i--) {
				activity.pageMessages.add(orderList.get(i));
			}
			activity.pageMessages.addAll(activity.orderList);
			activity.orderList.clear();
			activity.orderList.addAll(activity.pageMessages);
			activity.messageAdapter.notifyDataSetChanged();
			// Scrolls to the top, where the older messages now sit.
			activity.listView.setSelection(0);
		} else {
			Toast.makeText(activity.context, "已经没有更多的信息", 0).show();
		}
	}
}

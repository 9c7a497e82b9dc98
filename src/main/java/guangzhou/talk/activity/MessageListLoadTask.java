/*
 * Reads the saved chat history with the profile's user from the local database in the background.
 * It then marks that conversation as read and replaces the activity's orderList with the rows in
 * reverse order. The query gets the partner id, the logged-in user id from the user_info
 * preferences, and "1" and "20". An empty result shows a toast and leaves the list alone.
 */
package guangzhou.talk.activity;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.List;

import guangzhou.qt.model.OrderInfo;

	final class MessageListLoadTask extends AsyncTask<Object, Void, List<OrderInfo>> {
		final TalkTureActivity activity;

		MessageListLoadTask(TalkTureActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		protected List<OrderInfo> doInBackground(Object... params) {
			SharedPreferences localSharedPreferences = activity.context.getSharedPreferences("user_info", 0);
			String str = localSharedPreferences.getString("userId", "");
			List localArrayList = activity.databaseHelper.queryTalkHistory(activity.userProfile.getUserId(), str, "1", "20");
			return localArrayList;
		}

		@Override
		protected void onPostExecute(List<OrderInfo> result) {
			List localArrayList = result;
			// Marks the conversation read on the UI thread, even when the query returned nothing.
			activity.databaseHelper.markTalkRead(activity.userProfile.getUserId());
			if ((localArrayList.size() > 0) && (!activity.loadMore)) {
				activity.orderList.clear();
				// Copies from the last element back to the first, so a query result [c, b, a] ends
				// up in the list as [a, b, c].
				int i = localArrayList.size() - 1;
				while (i >= 0) {
					activity.orderList.add((OrderInfo) localArrayList.get(i));
					i--;
				}
				activity.messageAdapter.notifyDataSetChanged();
				// After a normal load, the list jumps to its end only on page 1. The loadMore
				// branch below does the same copy but always jumps.
				if ((activity.orderList.size() != 0) && (activity.pageNumber == 1))
					activity.listView.setSelection(activity.orderList.size());
			} else if ((localArrayList.size() > 0) && (activity.loadMore)) {
				activity.orderList.clear();
				int j = -1 + localArrayList.size();
				while (j >= 0) {
					activity.orderList.add((OrderInfo) localArrayList.get(j));
					j--;
				}
				activity.messageAdapter.notifyDataSetChanged();
				if (activity.orderList.size() != 0)
					activity.listView.setSelection(activity.orderList.size());
			} else {
				Toast.makeText(activity.context, "已经没有更多的信息", Toast.LENGTH_SHORT).show();
			}
		}

		@Override
		protected void onPreExecute() {
		}
	}

/*
 * Runs one add-friend request off the main thread. onPreExecute opens a loading popup,
 * doInBackground calls the user service with the target user id, and onPostExecute closes the
 * popup, shows a toast and, on success, restyles the add button and reports the new status to the
 * adapter's result listener. State passes between these steps through fields on the shared
 * adapter, not on the task.
 */
package guangzhou.qt.adapter;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.R;
import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.UserProfile;
import guangzhou.qt.view.TextPopup;

final class AddFriendTask extends AsyncTask {

	final FriendSearchAdapter adapter;

	AddFriendTask(FriendSearchAdapter friendsearchadapter) {
		super();
		adapter = friendsearchadapter;
	}

	protected final Object doInBackground(Object... aobj) {
		// The single argument is the String array built by AddFriendClickListener: index 0 is the
		// user id and index 1 the row position as text.
		String as[] = (String[]) aobj;
		UserService service = new UserService(adapter.context);
		// The position is parked on the adapter so that onPostExecute can parse it back with
		// Integer.valueOf for the listener.
		adapter.pendingPosition = as[1];
		return service.addFriend(as[0]);
	}

	protected final void onPostExecute(Object obj) {
		UserProfile userprofile = (UserProfile) obj;
		CommonCTQT.dismissLoading(adapter.loadingDialog);
		// The reply's name is its result code: "0000" means added (status "1") and "6666" means a
		// request was sent (status "2"); anything else shows failure.
		if (userprofile.getName().equals("0000")) {
			Toast.makeText(adapter.context, "已添加", 1000).show();
			adapter.holder.addButton.setBackgroundResource(2131165189);
			adapter.resultListener.onResult(Integer.valueOf(adapter.pendingPosition), "1");
		} else if (userprofile.getName().equals("6666")) {
			Toast.makeText(adapter.context, "已发送验证", 1000).show();
			adapter.holder.addButton.setBackgroundResource(2131165189);
			adapter.resultListener.onResult(Integer.valueOf(adapter.pendingPosition), "2");
		} else {
			Toast.makeText(adapter.context, "操作失败", 1000).show();
		}
	}

	protected final void onPreExecute() {
		// The popup is anchored to a view found through the adapter's context, so that context
		// must be an Activity whose layout holds ratelist_layout.
		adapter.loadingDialog = new TextPopup(adapter.context,
				((Activity) adapter.context).findViewById(R.id.ratelist_layout),
				"请求中...");
	}
}

/*
 * Sends the friend-removal request off the UI thread and reports the outcome back on the UI
 * thread.
 */
package guangzhou.qt.view;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.UserProfile;

/**
 * 取消好友任务
 * 
 */
final class DeleteFriendTask extends AsyncTask {
	
	final DeleteFriendDialog dialog;

	/**
	 * 构造
	 * 
	 * @param deleteFriendDialog
	 */
	DeleteFriendTask(DeleteFriendDialog deleteFriendDialog) {
		super();
		dialog = deleteFriendDialog;
	}

	@Override
	protected final void onPreExecute() {
		
	}

	@Override
	protected final Object doInBackground(Object... arg0) {
		return new UserService(dialog.context).postFormL(dialog.friendId);
	}

	@Override
	protected final void onPostExecute(Object result) {
		UserProfile profile = (UserProfile) result;
		// Only a name of "0000" counts as success and fires the listener. "02" and every other
		// value show the same failure toast. The dialog is dismissed on every path.
		if (profile.getName().equals("0000")) {
			dialog.listener.onFriendRemoved();
			dialog.dismiss();
		} else if (profile.getName().equals("02")) {
			Toast.makeText(dialog.context, "取消好友失败", 0).show();
			dialog.dismiss();
		} else {
			Toast.makeText(dialog.context, "取消好友失败", 0).show();
			dialog.dismiss();
		}
	}

}

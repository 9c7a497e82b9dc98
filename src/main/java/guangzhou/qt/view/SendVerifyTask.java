/*
 * Sends AddFriendDialog's verification text for targetId through UserService off the UI thread,
 * then reacts to the response code on the UI thread.
 */
package guangzhou.qt.view;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.UserProfile;

/*
 * 异步发送好友验证信息
 */

final class SendVerifyTask extends AsyncTask<Object, Object, Object> {
	
	final AddFriendDialog dialog;
	
	SendVerifyTask(AddFriendDialog dialog) {
		this.dialog = dialog;
	}

	protected final void onPreExecute() {
	}
	
	protected final Object doInBackground(Object... arg0) {	
		UserService userService = new UserService(dialog.context);
		// The text is trimmed and its spaces become "%20", so " hi there " is sent as
		// "hi%20there".
		return userService.postFormITwo(
				dialog.targetId, 
				dialog.inputView.getText().toString().trim().replace(" ", "%20"));
	}
	
	protected final void onPostExecute(Object result) {
		UserProfile profile = (UserProfile) result;
	
		// Only "0000" and "1314" produce feedback; any other code is ignored.
		if (profile.getName().equals("0000")) {
			Toast.makeText(dialog.context,"已发送验证请求，等待通过", 1000).show();
		} else if (profile.getName().equals("1314")) {
			// 将对方添加
			dialog.listener.onFriendAdded();
			Toast.makeText(dialog.context,"已经是好友，可以进行聊天", 1000).show();
			CommonCTQT.deleteCacheEntry(dialog.context, dialog.targetId);
		} 
	}
	
}

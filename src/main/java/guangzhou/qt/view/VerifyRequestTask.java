/*
 * Sends a friend verification request with the trimmed input, spaces encoded as %20, and reacts to
 * the returned code on the UI thread.
 */
package guangzhou.qt.view;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.talk.activity.FriendInfoActivity;
import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.UserProfile;

/**
 * 请求好友验证
 * 
 */
final class VerifyRequestTask extends AsyncTask {
	
	final FriendVerifyDialog host;

	/**
	 * 构造
	 */
	VerifyRequestTask(FriendVerifyDialog host) {
		super();
		this.host = host;
	}

	@Override
	protected final void onPreExecute() {
		
	}

	@Override
	protected final Object doInBackground(Object... arg0) {
		return new UserService(host.context).postFormITwo(host.targetId,
				host.inputView.getText().toString().trim().replace(" ", "%20"));
	}

	@Override
	protected final void onPostExecute(Object result) {
		UserProfile profile = (UserProfile) result;
		// "0000" only shows a toast. "1314" runs host.listener.onAction(), sets
		// FriendInfoActivity.flagD and drops the cached entry for targetId. Anything else shows a
		// failure toast. In every case the input is cleared and the dialog closed.
		if (profile.getName().equals("0000")) {
			Toast.makeText(host.context, "已发送验证请求，等待通过",	1000).show();
		} else if (profile.getName().equals("1314")) {
			host.listener.onAction();
			FriendInfoActivity.flagD = true;
			//清除缓存
			CommonCTQT.deleteCacheEntry(host.context, host.targetId);
		} else {
			Toast.makeText(host.context, "验证失败", 1000).show();
		}
		host.inputView.setText("");
		host.dismiss();
	}

}

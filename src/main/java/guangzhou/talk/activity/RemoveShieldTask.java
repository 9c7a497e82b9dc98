/*
 * Sends the id string collected by the remove button to the service behind a loading popup. It
 * then dismisses the popup and reacts to the status code in the reply.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.R;
import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.UserProfile;
import guangzhou.qt.view.TextPopup;

/** 带动画效果的异步请求，解除屏蔽 */
final class RemoveShieldTask extends AsyncTask {
	final RemoveShieldActivity activity;

	RemoveShieldTask(RemoveShieldActivity removeshieldactivity) {
		activity = removeshieldactivity;
	}

	@Override
	protected final Object doInBackground(Object aobj[]) {
		return (new UserService(
				activity.context)).postFormM(activity.searchText);
	}

	@Override
	protected final void onPostExecute(Object obj) {
		UserProfile userprofile = (UserProfile) obj;
		// 取消加载框
		CommonCTQT.dismissLoading(activity.loadingDialog);

		// On "0000" the list is reloaded with a new load task, which rebuilds the adapter and
		// clears every checkbox. On "02" an error toast is shown, and any other code shows
		// nothing.
		if (userprofile.getName().equals("0000")) {
			Toast.makeText(activity.context, "解除成功", Toast.LENGTH_SHORT)
					.show();
			(new LoadShieldListTask(activity))
					.execute(new String[0]);
		} else if (userprofile.getName().equals("02")) {

			Toast.makeText(activity.context, "解除失败失败，与服务器连接出现错误",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected final void onPreExecute() {
		activity.loadingDialog = new TextPopup(activity.context, activity
				.findViewById(R.id.main), "提交中...");
	}
}

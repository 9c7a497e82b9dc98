/*
 * Works on the selection string built by DelTalkItemClickListener. Each id in it is removed from
 * the local talk store and a server delete is started for it, and then the screen closes.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.Toast;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonUtil;

/**
 * Deletes the ticked conversations here and on the server, then closes the screen.
 */
final class DelTalkSubmitListener implements View.OnClickListener {
	final DelTalkActivity activity;

	DelTalkSubmitListener(DelTalkActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// An empty selection means nothing is ticked, so only a toast is shown.
		if ("".equals(activity.selection)) {
			Toast.makeText(activity.context, "请先选择要删除的聊天", Toast.LENGTH_SHORT).show();
		} else if (CommonUtil.isNetworkConnected(activity.context)) {
			UserService userService = new UserService(activity.context);
			// String.split drops trailing empty strings, so the final ";" yields no empty id.
			for (String userId : activity.selection.split(";")) {
				activity.talkStore.deleteTalks(userId);
				userService.startDelete(userId);
			}
			// No result from startDelete is checked before the success toast.
			Toast.makeText(activity.context, "删除成功", Toast.LENGTH_SHORT).show();
			activity.finish();
		} else {
			CommonUtil.showNoNetworkToast(activity.context);
		}
	}
}

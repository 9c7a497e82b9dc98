/*
 * Decides what the send button does, checked in this order: a friend state of "0" shows the
 * add-friend dialog, and non-blank text goes through SendTextTask. Otherwise, non-empty
 * pendingContent goes through SendMessageTask, and failing all of these an empty-message toast
 * appears. With no network, only the no-network toast shows.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.Toast;

import guangzhou.qt.commond.CommonUtil;

final class SendClickListener implements View.OnClickListener {

	final TalkTureActivity activity;

	SendClickListener(TalkTureActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		if (CommonUtil.isNetworkConnected(activity.context)) {
			if (activity.userProfile.getFriendState().equals("0")) {
				activity.addFriendDialog.show();
			} else if (!activity.editText.getText().toString().trim().equals("")) {
				// The button is made unclickable before the task starts, so further taps do
				// nothing until it is made clickable again.
				activity.sendButton.setClickable(false);
				new SendTextTask(activity).execute(new String[0]);
			} else if (!activity.pendingContent.equals("")) {
				activity.sendButton.setClickable(false);
				new SendMessageTask(activity)
						.execute(new String[] { "", "0", "0", "0", "0" });
			} else if (activity.editText.getText().toString().trim().equals("")) {
				Toast.makeText(activity.context, "发送消息不能为空", 0).show();
				activity.editText.setText("");
			}
		} else {
			CommonUtil.showNoNetworkToast(activity.context);
		}
	}
}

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
			// Order matters. Non-friends (state "0") get a dialog first. Typed text wins over a
			// pending photo, and the toast shows only when both are empty.
			if (activity.record.getFriendState().equals("0")) {
				activity.notFriendDialog.show();
			} else if (!activity.inputBox.getText().toString().trim().equals("")) {
				// The button is made unclickable so a second tap cannot start another send while
				// the task runs.
				activity.sendButton.setClickable(false);
				new SendTextTask(activity).execute(new String[0]);
			} else if (!activity.photoUrl.equals("")) {
				activity.sendButton.setClickable(false);
				new SendMessageTask(activity)
						.execute(new String[] { "", "0", "0", "0", "0" });
			} else if (activity.inputBox.getText().toString().trim().equals("")) {
				Toast.makeText(activity.context, "发送消息不能为空", 0).show();
				activity.inputBox.setText("");
			}
		} else {
			CommonUtil.showNoNetworkToast(activity.context);
		}
	}
}

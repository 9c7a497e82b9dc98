package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonUtil;

final class SubscribeClickListener implements View.OnClickListener {

	final TalkTureActivity activity;

	SubscribeClickListener(TalkTureActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		if (CommonUtil.isNetworkConnected(activity.context)) {
			// replyMode is set before the send task starts, so the task sees it. The send uses
			// the same empty-text arguments as a photo send. A background sync for the welcome
			// screen's city code follows.
			activity.replyMode = true;
			new SendMessageTask(activity).execute(new String[] { "", "0",
					"0", "0", "0" });
			activity.panelVisible = false;
			this.activity.emojiPanel.setVisibility(8);
			UserService userServices =  new UserService(this.activity.context);
			userServices.startBackgroundSync(WelcomeActivity.cityCode);
		} else {
			CommonUtil.showNoNetworkToast(activity.context);
		}
	}
}

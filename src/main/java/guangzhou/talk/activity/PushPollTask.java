/*
 * Runs on the timer's thread. When a profile with a push type exists, it copies that type into the
 * push service's shared field and starts loading the latest messages; otherwise it does nothing.
 */
package guangzhou.talk.activity;

import guangzhou.qt.service.PushNoficationService;

import java.util.TimerTask;

/**
 * 拉取推送消息的定时器
 *
 */
final class PushPollTask extends TimerTask {

	final TalkTureActivity activity;

	PushPollTask(TalkTureActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		if ((activity.userProfile != null) && (activity.userProfile.getPushType() != null)) {
			PushNoficationService.pushType = activity.userProfile.getPushType();
			new LoadLatestMessagesTask(activity).execute(new String[]{});
		}
	}
}

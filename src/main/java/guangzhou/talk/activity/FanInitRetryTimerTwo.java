/*
 * Retry timer task whose run builds and executes a new FanInitTask on the stored task's activity.
 */
package guangzhou.talk.activity;

import java.util.TimerTask;

final class FanInitRetryTimerTwo extends TimerTask {
	final FanInitTask task;

	FanInitRetryTimerTwo(FanInitTask task) {
		this.task = task;
	}

	public final void run() {
		new FanInitTask(this.task.activity).execute(new String[0]);
	}
}

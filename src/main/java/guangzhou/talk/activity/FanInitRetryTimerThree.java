/*
 * Third retry path of FanInitTask: launches a fresh task for the same activity when the timer
 * fires.
 */
package guangzhou.talk.activity;

import java.util.TimerTask;

final class FanInitRetryTimerThree extends TimerTask {
	final FanInitTask task;

	FanInitRetryTimerThree(FanInitTask task) {
		this.task = task;
	}

	public final void run() {
		new FanInitTask(this.task.activity).execute(new String[0]);
	}
}

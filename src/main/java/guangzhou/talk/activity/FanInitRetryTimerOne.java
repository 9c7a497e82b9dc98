/*
 * Delayed retry that starts a new FanInitTask for the same activity, because an AsyncTask instance
 * can execute only once.
 */
package guangzhou.talk.activity;

import java.util.TimerTask;

final class FanInitRetryTimerOne extends TimerTask {
	final FanInitTask task;

	FanInitRetryTimerOne(FanInitTask task) {
		this.task = task;
	}

	public final void run() {
		new FanInitTask(this.task.activity).execute(new String[0]);
	}
}

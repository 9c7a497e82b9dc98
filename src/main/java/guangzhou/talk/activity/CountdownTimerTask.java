/*
 * Timer task that posts a CountdownTickRunnable to the UI thread on every run, because each tick
 * updates views and Timer runs its tasks on its own thread.
 */
package guangzhou.talk.activity;

import java.util.TimerTask;

final class CountdownTimerTask extends TimerTask {

	final WCRandomCodeActivity activity;
	
	private CountdownTimerTask(WCRandomCodeActivity activity) {
		this.activity = activity;
	}

	CountdownTimerTask(WCRandomCodeActivity activity, byte b) {
		this(activity);
	}

	@Override
	public final void run() {
		activity.runOnUiThread(new CountdownTickRunnable(this));
	}

}

/*
 * Runs one countdown tick on the UI thread. It shows the seconds left and decrements the count. At
 * 0 it cancels the Timer, re-enables the button and resets countdown to 60, which
 * SendCodeClickListener treats as idle.
 */
package guangzhou.talk.activity;

final class CountdownTickRunnable implements Runnable {

	final CountdownTimerTask task;
	
	CountdownTickRunnable(CountdownTimerTask countdownTimerTask) {
		task = countdownTimerTask;
	}

	@Override
	public final void run() {
		if (task.activity.countdown == 0) {
			task.activity.countdownTimer.cancel();
			task.activity.submitButton.setText("获取验证码");
			task.activity.submitButton.setClickable(true);
			task.activity.countdown = 60;
		} else {
			task.activity.submitButton.setText(task.activity.countdown + "s后获取");
			task.activity.countdown--;
		}
	}

}

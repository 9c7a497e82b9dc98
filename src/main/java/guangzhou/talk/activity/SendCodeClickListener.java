/*
 * Starts the send-code flow. With a network, and only while countdown sits at its idle value 60,
 * it starts the countdown Timer, disables the button and runs SendCodeTask with the activity's
 * type.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.commond.CommonUtil;

import java.util.Timer;

final class SendCodeClickListener implements View.OnClickListener {

	final WCRandomCodeActivity activity;

	SendCodeClickListener(WCRandomCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if(CommonUtil.isNetworkConnected(activity.context)) {
			// 执行计时动作
			if (activity.countdown == 60) {
				try{
					activity.countdownTimer = new Timer();
					// With delay 0 and period 1000 ms, the first tick fires at once and then one
					// follows each second.
					activity.countdownTimer.schedule(new CountdownTimerTask(activity, (byte)0), 0, 1000);
					activity.submitButton.setClickable(false);
					new SendCodeTask(activity).execute(activity.type);
				} catch (Exception e){
					e.printStackTrace();
				}
			}
        } else {
	    	CommonUtil.showToastBadNetwork(activity.context);
	    }
	}

}

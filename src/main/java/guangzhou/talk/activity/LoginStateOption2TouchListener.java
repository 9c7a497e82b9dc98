/*
 * Delegates to LoginStateTouchListener.select with "2". On release this leaves stateCheck2 as the
 * only checked box, and every touch event is consumed.
 */
package guangzhou.talk.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touching row 2 picks login state "2".
 */
final class LoginStateOption2TouchListener implements View.OnTouchListener {
	final LoginStateActivity activity;

	LoginStateOption2TouchListener(LoginStateActivity activity) {
		this.activity = activity;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		return LoginStateTouchListener.select(activity, "2", event);
	}
}

/*
 * Delegates to LoginStateTouchListener.select with "1". On release this leaves stateCheck1 as the
 * only checked box, and every touch event is consumed.
 */
package guangzhou.talk.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touching row 1 picks login state "1".
 */
final class LoginStateOption1TouchListener implements View.OnTouchListener {
	final LoginStateActivity activity;

	LoginStateOption1TouchListener(LoginStateActivity activity) {
		this.activity = activity;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		return LoginStateTouchListener.select(activity, "1", event);
	}
}

/*
 * select is shared by all three row listeners, and each passes its own state string.
 */
package guangzhou.talk.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touching the first row picks login state "0"; the rows' boxes act as one choice.
 */
final class LoginStateTouchListener implements View.OnTouchListener {
	final LoginStateActivity activity;

	LoginStateTouchListener(LoginStateActivity activity) {
		this.activity = activity;
	}

	// 选中一种登录状态，其余取消
	static boolean select(LoginStateActivity activity, String state, MotionEvent event) {
		// Only ACTION_UP changes anything, so a tap takes effect once. Comparing each box with
		// state leaves exactly one checked: for example "2" checks stateCheck2 and clears the
		// other two.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			activity.loginState = state;
			activity.stateCheck0.setChecked(state.equals("0"));
			activity.stateCheck1.setChecked(state.equals("1"));
			activity.stateCheck2.setChecked(state.equals("2"));
		}
		// Returning true for every action consumes the whole gesture, which is also what lets the
		// ACTION_UP event arrive after ACTION_DOWN.
		return true;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		return select(activity, "0", event);
	}
}

/*
 * Touch listener that hides the soft keyboard on drag moves and returns false, so the view still
 * handles the event itself, for example to scroll.
 */
package guangzhou.talk.activity;

import android.view.MotionEvent;
import android.view.View;

	final class TouchHideListener implements View.OnTouchListener {
		final MyFutureActivity activity;

		TouchHideListener(MyFutureActivity myFutureActivity) {
			activity = myFutureActivity;
		}
		

		public final boolean onTouch(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_MOVE) {
				activity.hideSoftInput();
			}
			return false;
		}
	}

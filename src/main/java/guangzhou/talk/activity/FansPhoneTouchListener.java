/*
 * Hides the footer while the page is dragged: any move event hides it, and lifting or cancelling
 * the touch shows it again. Down events change nothing, so a plain tap leaves the footer as it is.
 * Returning false lets the list keep scrolling.
 */
package guangzhou.talk.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hides the footer while the page is dragged and shows it again when the finger lifts.
 */
final class FansPhoneTouchListener implements View.OnTouchListener {
	final FansPhoneActivity activity;

	FansPhoneTouchListener(FansPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			activity.footerLayout.setVisibility(View.GONE);
		} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			activity.footerLayout.setVisibility(View.VISIBLE);
		}
		// The touch still scrolls the page.
		return false;
	}
}

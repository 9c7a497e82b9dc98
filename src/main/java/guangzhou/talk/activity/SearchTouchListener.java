/*
 * Passes every touch on the keyword area to the activity's gesture detector, whose return value
 * decides whether the touch is consumed.
 */
package guangzhou.talk.activity;

import android.view.MotionEvent;
import android.view.View;

/** 关键字区域的触摸事件，交给手势检测处理 */
final class SearchTouchListener implements View.OnTouchListener {
	final SearchActivity activity;

	SearchTouchListener(SearchActivity searchactivity) {
		activity = searchactivity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionevent) {
		return activity.gestureDetector.onTouchEvent(motionevent);
	}
}

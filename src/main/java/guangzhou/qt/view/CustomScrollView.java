/*
 * ScrollView whose intercept decision goes through a GestureDetector built on a
 * ScrollGestureListener; every intercepted event is fed to the detector, and its answer gates the
 * ScrollView's own.
 */
package guangzhou.qt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 只拦截竖向滑动的ScrollView
 * Takes a touch from its children only when the move is more vertical than horizontal, so
 * sideways gestures still reach them.
 */
public class CustomScrollView extends ScrollView {

	private GestureDetector gestureDetector;

	public CustomScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new ScrollGestureListener(this));
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// The detector sees every event, so it always knows where the gesture started.
		boolean vertical = gestureDetector.onTouchEvent(event);
		// Intercepts only when the ScrollView itself would and the detector's result for this
		// event is true.
		return super.onInterceptTouchEvent(event) && vertical;
	}
}

/*
 * Reports a scroll as handled only when it moves more vertically than horizontally. For example,
 * distanceX 3 and distanceY 10 give true, and equal distances give false.
 */
package guangzhou.qt.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 触摸事件监听器
 * 
 */
final class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
	
	final CustomScrollView scrollView;

	/**
	 * 构造
	 * 
	 * @param customScrollView
	 */
	ScrollGestureListener(CustomScrollView customScrollView) {
		super();
		scrollView = customScrollView;
	}

	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return Math.abs(distanceY) > Math.abs(distanceX);
	}

}

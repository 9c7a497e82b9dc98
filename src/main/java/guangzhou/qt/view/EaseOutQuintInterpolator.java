/*
 * Maps t in [0,1] to (t-1)^5+1, e.g. 0.5 gives 0.96875: fast start, slow finish.
 */
package guangzhou.qt.view;

import android.view.animation.Interpolator;

/**
 * Interpolator [0..1] for easeOut_5 scroll
 * 减速滑动插值器
 * 
 */
final class EaseOutQuintInterpolator implements Interpolator {

	@Override
	public final float getInterpolation(float t) {
		t -= 1.0f;
		return t * t * t * t * t + 1;
	}
}

/*
 * Menu frame that blocks its children's touches while touchEnabled is false: it intercepts every
 * event and consumes it itself; once enabled, both methods return false and events reach the menu
 * items normally.
 */
package guangzhou.qt.view;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 侧边栏菜单层
 * Holds the menu under the content. While the menu is closed it keeps touches from its items.
 */
final class CustomViewBehind extends FrameLayout {

	private boolean touchEnabled = false;

	CustomViewBehind(Context context) {
		super(context);
	}

	final void setTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent event) {
		return !touchEnabled;
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		return !touchEnabled;
	}
}

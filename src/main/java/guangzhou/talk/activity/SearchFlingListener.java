/*
 * Refills the hot keyword flow from the stored keywords when a fling travels at least 180 pixels
 * to the right.
 */
package guangzhou.talk.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** 滑动更新关键字类 */
final class SearchFlingListener extends GestureDetector.SimpleOnGestureListener {
	final SearchActivity activity;

	private SearchFlingListener(SearchActivity searchactivity) {
		activity = searchactivity;
	}

	SearchFlingListener(SearchActivity searchactivity, byte byte0) {
		this(searchactivity);
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			 float velocityY) {

		// e1 is the down event, so a swipe from x 100 to x 300 gives -200 and refreshes the flow;
		// leftward swipes give positive values and are ignored.
		final float distantion = e1.getX() - e2.getX();
		if (distantion <= -180.0f) {
			activity.keywordsFlow.clearKeywords();
			SearchActivity.fillKeywords(activity.keywordsFlow, activity.hotKeywords);
			activity.keywordsFlow.showKeywords();
		}
		return false;
	}

}

/*
 * Animation listener that, when the animation ends, strips the given text view's click handler,
 * makes it unclickable and hides it; start and repeat events do nothing.
 */
package guangzhou.qt.view;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

final class HideOnAnimationEndListener implements Animation.AnimationListener {
	private final TextView view;
	final KeywordsFlow flow;
	
	HideOnAnimationEndListener(KeywordsFlow keywordsflow, TextView textview) {
		flow = keywordsflow;
		view = textview;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		view.setOnClickListener(null);
		view.setClickable(false);
		// GONE rather than INVISIBLE, so the hidden view no longer takes up layout space.
		view.setVisibility(View.GONE);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
	
}

/*
 * Pull-to-refresh header that inflates its layout into itself and switches between idle, release
 * and loading states. A caller drives it: showIdle or rotateToIdle show the idle label,
 * showRelease flips the arrow up, and showLoading swaps the arrow for a spinner. The two 150 ms
 * rotations pivot on the arrow's centre and keep their end pose, so the arrow stays turned until
 * the opposite animation runs.
 */
package guangzhou.qt.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import guangzhou.qt.R;

public final class RefreshHeaderView extends FrameLayout {

	private final TextView titleView;
	private final ImageView arrowView;
	private final ProgressBar progressBar;
	private final Animation rotateUpAnimation;
	private final Animation rotateDownAnimation;
	private String releaseText;//release label
	private String idleText;//pull label
	private String loadingText;

	public RefreshHeaderView(Context context, int type, String releaseText, String idleText, String loadingText) {
		super(context);
		
		// Passing this as the root attaches the inflated layout to the FrameLayout, so view is
		// this header itself.
		ViewGroup view = (ViewGroup)LayoutInflater.from(context).inflate(R.layout.listview_header, this);
		
		titleView = (TextView)view.findViewById(R.id.text);
		arrowView = (ImageView)view.findViewById(R.id.arrow);
		progressBar = (ProgressBar)view.findViewById(R.id.progress);

		LinearInterpolator interpolator = new LinearInterpolator();
		rotateUpAnimation = new RotateAnimation(0.0f, -180.0f, Animation.RELATIVE_TO_SELF, 0.5f,
		                                        Animation.RELATIVE_TO_SELF, 0.5f);
		rotateUpAnimation.setInterpolator(interpolator);
		rotateUpAnimation.setDuration(150L);
		// Fill-after holds the arrow at -180 degrees once the flip ends; without it the arrow
		// would snap back to its start angle.
		rotateUpAnimation.setFillAfter(true);
		rotateDownAnimation = new RotateAnimation(-180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
		                                          Animation.RELATIVE_TO_SELF, 0.5f);
		rotateDownAnimation.setInterpolator(interpolator);
		rotateDownAnimation.setDuration(150L);
		rotateDownAnimation.setFillAfter(true);

		this.releaseText = releaseText;
		this.idleText = idleText;
		this.loadingText = loadingText;

		// Type 2 picks the white arrow, and every other value falls back to the default drawable.
		switch (type) {
			case 2: // white arrow
				arrowView.setImageResource(R.drawable.arrow_white_down);
				break;
			default:
				arrowView.setImageResource(R.drawable.drop_down_2x);
				break;
		}
	}

	/**
	 * Unlike rotateToIdle, this neither clears nor runs an animation, so an arrow held by
	 * fill-after stays flipped. It does restore the arrow and hide the progress bar after
	 * showLoading.
	 */
	public final void showIdle() {
		titleView.setText(idleText);
		arrowView.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
	}

	public final void setTextColor(int textColor) {
    	titleView.setTextColor(textColor);
    }
	
	public final void showRelease() {
		titleView.setText(releaseText);
		arrowView.clearAnimation();//cancels any animations that are currently set.
		arrowView.startAnimation(rotateUpAnimation);
	}

	public final void showLoading() {
		titleView.setText(loadingText);
		arrowView.clearAnimation();//cancels any animations that are currently set.
		arrowView.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.VISIBLE);
	}

	public final void rotateToIdle() {
		titleView.setText(idleText);
		arrowView.clearAnimation();//cancels any animations that are currently set.
		arrowView.startAnimation(rotateDownAnimation);
	}


}

/*
 * Click handler on WCIwant2Buy2Activity that replays a click on one of two views before finishing.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * The back button: like the Back key, reopens the picker that led here and closes this screen.
 */
final class ConfirmOrderClickListener implements View.OnClickListener {
	final WCIwant2Buy2Activity activity;

	ConfirmOrderClickListener(final WCIwant2Buy2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		// A chosen plan bean takes priority over the phone; with none of the three set, the screen
		// only finishes.
		if (this.activity.independentBean != null || this.activity.inPhoneBean != null) {
			this.activity.priceView.performClick();
		} else if (this.activity.phone != null) {
			this.activity.phoneView.performClick();
		}
		this.activity.finish();
	}
}

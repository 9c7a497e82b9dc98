/*
 * Click handler that keeps its activity but does nothing when the view is tapped.
 */
package guangzhou.talk.activity;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {

	final WCPreRegisterSucceeded activity;
	
	NoOpClickListener(WCPreRegisterSucceeded activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}

}

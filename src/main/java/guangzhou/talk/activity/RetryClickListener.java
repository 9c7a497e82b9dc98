package guangzhou.talk.activity;

import android.view.View;

/**
 * Leaves the success page for the mall.
 */
final class RetryClickListener implements View.OnClickListener {

	final WCPreRegisterSucceeded activity;
	
	RetryClickListener(WCPreRegisterSucceeded activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.goBack();
	}

}

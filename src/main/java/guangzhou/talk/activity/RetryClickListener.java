package guangzhou.talk.activity;

import android.view.View;

/**
 * Asks the success page to retry.
 */
final class RetryClickListener implements View.OnClickListener {

	final WCPreRegisterSucceeded activity;
	
	RetryClickListener(WCPreRegisterSucceeded activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.retry();
	}

}

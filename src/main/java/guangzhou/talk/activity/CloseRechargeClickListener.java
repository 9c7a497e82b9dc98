/*
 * Click handler that calls finish on the RechargeAccountActivity it holds, returning to whatever
 * screen opened the recharge page.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * The back button closes the recharge page.
 */
final class CloseRechargeClickListener implements View.OnClickListener {
	final RechargeAccountActivity activity;

	CloseRechargeClickListener(RechargeAccountActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		this.activity.finish();
	}
}

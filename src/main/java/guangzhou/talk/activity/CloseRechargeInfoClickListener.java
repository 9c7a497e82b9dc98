/*
 * Click handler that calls finish on the RechargeAccountInfoActivity it holds; no result is set
 * and nothing is written before closing.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * The back button closes the recharge account information.
 */
final class CloseRechargeInfoClickListener implements View.OnClickListener {
	final RechargeAccountInfoActivity activity;

	CloseRechargeInfoClickListener(RechargeAccountInfoActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		this.activity.finish();
	}
}

/*
 * Finishes the withdrawal activity when its close control is clicked, without submitting anything.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Closes the withdrawal screen.
 */
final class CashDrawCloseListener implements View.OnClickListener {

	final WCCashDrawActivity activity;

	CashDrawCloseListener(WCCashDrawActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}

/*
 * Finishes the activity listing withdrawable cash when its close control is clicked, returning to
 * the previous screen.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Closes the list of cash that can be withdrawn.
 */
final class CashDrawListCloseListener implements View.OnClickListener {

	final WCCashDrawListActivity activity;

	CashDrawListCloseListener(WCCashDrawListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}

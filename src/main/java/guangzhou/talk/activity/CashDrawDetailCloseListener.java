/*
 * Finishes the settlement detail activity when its close control is clicked, returning to the
 * previous screen.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Closes the settlement detail screen.
 */
final class CashDrawDetailCloseListener implements View.OnClickListener {

	final WCCashDrawDetailActivity activity;

	CashDrawDetailCloseListener(WCCashDrawDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}

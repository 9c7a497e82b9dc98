/*
 * Closes the bank list activity when its view is clicked. The static bank choice on
 * WCAddBankActivity is left untouched.
 */
package guangzhou.talk.activity;

import android.view.View;

final class BankListCloseListener implements View.OnClickListener {

	final WCBankListActivity activity;

	BankListCloseListener(WCBankListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}

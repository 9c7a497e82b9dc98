/*
 * Handles back on the add-bank form. If name, account number and bank are all blank, the form
 * simply closes. Otherwise a DiscardBankDialog asks for confirmation first.
 */
package guangzhou.talk.activity;

import android.view.View;

final class BankFormBackListener implements View.OnClickListener {

	final WCAddBankActivity activity;

	BankFormBackListener(WCAddBankActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Each value is trimmed, so fields holding only spaces count as blank.
		if ((activity.nameEdit.getText().toString().trim().equals(""))
				&& ((activity.editAccountNumber.getText().toString().trim()
						.equals("")))
				&& ((activity.bankTextView.getText().toString().trim()
						.equals(""))))
			activity.finish();
		else {
			DiscardBankDialog dialog = new DiscardBankDialog(
					activity, activity.context);
			dialog.show();
		}
	}

}

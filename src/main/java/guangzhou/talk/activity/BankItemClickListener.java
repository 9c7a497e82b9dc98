/*
 * Records the tapped bank as the add-bank form's choice and then starts that form again.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import guangzhou.qt.model.LoginInfo;

final class BankItemClickListener implements AdapterView.OnItemClickListener {

	final WCBankListActivity activity;

	BankItemClickListener(WCBankListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		LoginInfo info = (LoginInfo) parent.getItemAtPosition(position);
		// LoginInfo is reused for bank rows: its account holds the bank code and its password
		// holds the bank name. Both go into static fields of WCAddBankActivity, and
		// hasSelectedBank is set to true.
		WCAddBankActivity.bankCode = info.getAccount();
		WCAddBankActivity.bankNameResult = info.getPassword();
		WCAddBankActivity.hasSelectedBank = true;
		Intent nextIntent = new Intent(activity.context,
				WCAddBankActivity.class);
		activity.startActivity(nextIntent);
	}

}

/*
 * Opens the bank list screen from the add-bank form. A bank tapped there is handed back through
 * WCAddBankActivity's static fields.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class OpenBankListListener implements View.OnClickListener {

	final WCAddBankActivity activity;

	OpenBankListListener(WCAddBankActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.context, WCBankListActivity.class);
		activity.startActivity(intent);
	}

}

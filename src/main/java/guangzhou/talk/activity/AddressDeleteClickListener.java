/*
 * Asks for confirmation through a delete dialog instead of removing the address on tap; the dialog
 * does the removal.
 */
package guangzhou.talk.activity;

import android.view.View;

final class AddressDeleteClickListener implements View.OnClickListener {
	final WCAddAddressActivity activity;

	AddressDeleteClickListener(WCAddAddressActivity activity) {
		this.activity = activity;
	}
	public void onClick(View v) {
		new AddressDeleteDialog(this.activity, this.activity.context).show();
	}
}

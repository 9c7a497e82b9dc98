/*
 * Handles the back button on the address form: it leaves at once when nothing is unsaved, and
 * otherwise asks through the discard dialog.
 */
package guangzhou.talk.activity;

import android.view.View;

final class AddressBackClickListener implements View.OnClickListener {
	final WCAddAddressActivity activity;

	AddressBackClickListener(WCAddAddressActivity activity) {
		this.activity = activity;
	}
	public void onClick(View v) {
		// Leaves when a loaded address is unchanged, or when name, phone, detail and zip are all
		// blank; && binds tighter than ||, so a blank new form also exits.
		if (((this.activity.address != null) && (!this.activity.isFormChanged())) || (this.activity.editName.getText().toString().trim().equals("")) && (this.activity.editPhone.getText().toString().trim().equals("")) && (this.activity.editDetail.getText().toString().trim().equals("")) && (this.activity.editZip.getText().toString().trim().equals("")))
			this.activity.finish();
		else
			new AddressDiscardDialog(this.activity, this.activity.context).show();
	}
}

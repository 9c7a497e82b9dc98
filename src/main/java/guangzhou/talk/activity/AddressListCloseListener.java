/*
 * Closes the address list activity when its view is clicked and does nothing else.
 */
package guangzhou.talk.activity;

import android.view.View;

final class AddressListCloseListener implements View.OnClickListener {

	final WCAddressListActivity activity;

	AddressListCloseListener(WCAddressListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}

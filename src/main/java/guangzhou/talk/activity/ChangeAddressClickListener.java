/*
 * Opens WCAddressListActivity with type "0" from WCOrderConfirmActivity's address label. It uses
 * startActivityForResult with request code 1, so the result returns to that activity under that
 * code.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class ChangeAddressClickListener implements View.OnClickListener {
	final AddressInfoLoadTask addressTask;

	ChangeAddressClickListener(final AddressInfoLoadTask addressTask) {
		this.addressTask = addressTask;
	}

	public final void onClick(final View view) {
		final Intent intent = new Intent(this.addressTask.activity.getApplicationContext(), WCAddressListActivity.class);
		intent.putExtra("type", "0");
		this.addressTask.activity.startActivityForResult(intent, 1);
	}
}

/*
 * Opens WCAddressListActivity with type "0" from the filled address card of
 * WCOrderConfirm2Activity. Unlike ChangeAddressClickListener it calls plain startActivity, so no
 * result comes back.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class AddressListClickListener implements View.OnClickListener {
	final AddressLoadTask addressTask;

	AddressListClickListener(final AddressLoadTask addressTask) {
		this.addressTask = addressTask;
	}

	public final void onClick(final View view) {
		final Intent intent = new Intent(this.addressTask.activity.getApplicationContext(), WCAddressListActivity.class);
		intent.putExtra("type", "0");
		this.addressTask.activity.startActivity(intent);
	}
}

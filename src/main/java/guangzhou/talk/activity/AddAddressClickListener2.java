/*
 * Handles a tap on the add-address block of WCOrderConfirm2Activity by raising that activity's
 * needsReload flag and then opening WCAddAddressActivity.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class AddAddressClickListener2 implements View.OnClickListener {
	final AddressLoadTask addressTask;

	AddAddressClickListener2(final AddressLoadTask addressTask) {
		this.addressTask = addressTask;
	}

	public final void onClick(final View view) {
		// The flag is raised before startActivity, so it is already set by the time this screen is
		// paused.
		this.addressTask.activity.needsReload = true;
		final Intent intent = new Intent();
		intent.setClass(this.addressTask.activity.getApplicationContext(), WCAddAddressActivity.class);
		this.addressTask.activity.startActivity(intent);
	}
}

/*
 * Click handler reached through an AddressInfoLoadTask, whose activity it uses to open
 * WCAddAddressActivity.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the add-address screen; the confirmation reloads its address when it is shown again.
 */
final class AddAddressClickListener3 implements View.OnClickListener {
	final AddressInfoLoadTask addressTask;

	AddAddressClickListener3(final AddressInfoLoadTask addressTask) {
		this.addressTask = addressTask;
	}

	@Override
	public final void onClick(final View view) {
		this.addressTask.activity.needsReload = true;
		// The application context is enough to build the explicit intent, and the activity itself
		// starts it so it joins the current task.
		final Intent intent = new Intent(this.addressTask.activity.getApplicationContext(), WCAddAddressActivity.class);
		this.addressTask.activity.startActivity(intent);
	}
}

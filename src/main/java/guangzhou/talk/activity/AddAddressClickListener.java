/*
 * Opens the add-address screen when its view is clicked. It launches that screen from the address
 * list activity given at construction.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class AddAddressClickListener implements View.OnClickListener {

	final WCAddressListActivity activity;

	AddAddressClickListener(WCAddressListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent nextIntent = new Intent(activity.context,
				WCAddAddressActivity.class);
		activity.startActivity(nextIntent);
	}

}

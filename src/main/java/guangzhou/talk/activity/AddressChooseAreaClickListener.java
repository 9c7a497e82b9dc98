/*
 * Opens the area chooser for the address form, fixed to one city that is passed by id and by name
 * in the extras.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class AddressChooseAreaClickListener implements View.OnClickListener {
	final WCAddAddressActivity activity;

	AddressChooseAreaClickListener(WCAddAddressActivity activity) {
		this.activity = activity;
	}
	public void onClick(View v) {
		// The keyboard is hidden first, so it does not stay over the area chooser.
		WCAddAddressActivity.hideKeyboard(this.activity);
		Intent intent = new Intent(this.activity.context, ChooseAreaActivity.class);
		// Raised before the chooser starts; being static, the flag is shared by every form
		// instance rather than held by this one.
		WCAddAddressActivity.regionPending = true;
		Bundle bundle = new Bundle();
		bundle.putString("mCityId", "1");
		bundle.putString("mCityName", "广州市");
		intent.putExtras(bundle);
		this.activity.startActivity(intent);
	}
}

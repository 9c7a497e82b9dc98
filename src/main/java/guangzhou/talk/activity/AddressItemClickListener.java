/*
 * Handles a tap on a saved address. The tapped ShopDetail is sent as the "address" extra to one of
 * two places, chosen by the "type" extra of the intent that opened the list: an order confirmation
 * screen or the add-address screen.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import guangzhou.qt.model.ShopDetail;

final class AddressItemClickListener implements AdapterView.OnItemClickListener {

	final WCAddressListActivity activity;

	AddressItemClickListener(WCAddressListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		Intent intent = activity.getIntent();
		// This is re-read on every tap and stored on the activity. A null or any value other than
		// "0" takes the else branch.
		activity.type = intent.getStringExtra("type");
		ShopDetail detail = (ShopDetail) parent.getItemAtPosition(position);
		if (activity.type != null && activity.type.equals("0")) {
			// A list opened for a result (WCOrderConfirmActivity's 更改) sends the address back to
			// that screen; the phone order's list is opened without one.
			Intent nextIntent = new Intent(activity.context, activity.getCallingActivity() != null
					? WCOrderConfirmActivity.class : WCOrderConfirm2Activity.class);
			Bundle bundle1 = new Bundle();
			bundle1.putSerializable("address", detail);
			nextIntent.putExtras(bundle1);
			activity.startActivity(nextIntent);
		} else {
			// Outside the "0" flow, the tapped entry goes to the same screen that
			// AddAddressClickListener opens empty.
			Intent nextIntent = new Intent(activity.context,
					WCAddAddressActivity.class);
			Bundle bundle1 = new Bundle();
			bundle1.putSerializable("address", detail);
			nextIntent.putExtras(bundle1);
			activity.startActivity(nextIntent);
		}
	}

}

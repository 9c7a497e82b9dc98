/*
 * Item click handler for the pending-shipment list: it takes the ShopInfo at the tapped position
 * and starts WCOrderInfoActivity with it as a serializable extra.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import guangzhou.qt.model.ShopInfo;

/**
 * Opens the order detail screen for the tapped row, passing it under "orderBean".
 */
final class PayingOrderItemClickListener implements AdapterView.OnItemClickListener {

	final WCPayingOrderActivity activity;

	PayingOrderItemClickListener(WCPayingOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The list's items must be ShopInfo objects, otherwise this cast throws.
		ShopInfo orderBean = (ShopInfo) parent.getItemAtPosition(position);
		Intent intent = new Intent(activity.context, WCOrderInfoActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("orderBean", orderBean);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}

}

/*
 * Opens the order detail screen for a tapped row, passing that row's order as a serializable extra
 * named orderBean.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import guangzhou.qt.model.ShopInfo;

final class OrderItemClickListener implements AdapterView.OnItemClickListener {
	final WCActivatingOrderActivity activity;

	OrderItemClickListener(WCActivatingOrderActivity activity) {
		this.activity = activity;
	}
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The cast expects the list's adapter to hold ShopInfo items; the object is handed
		// unchanged to WCOrderInfoActivity.
		ShopInfo orderBean = (ShopInfo) parent.getItemAtPosition(position);
		Intent intent = new Intent(this.activity.context, WCOrderInfoActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("orderBean", orderBean);
		intent.putExtras(bundle);
		this.activity.startActivity(intent);
	}
}

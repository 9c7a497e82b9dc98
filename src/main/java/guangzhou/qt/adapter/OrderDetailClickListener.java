package guangzhou.qt.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import guangzhou.talk.activity.WCOrderInfoActivity;
import guangzhou.qt.model.ShopInfo;

/**
 * Implementation of the OnClickListener interface to listen clicks to order
 * list rows and open the order info of the clicked row.
 * 
 */
final class OrderDetailClickListener implements android.view.View.OnClickListener {
	/**
	 * The adapter supplies the context used to start the activity.
	 */
	final OrderDetailAdapter owner;

	OrderDetailClickListener(OrderDetailAdapter orderdetailadapter) {
		owner = orderdetailadapter;
	}

	@Override
	public final void onClick(View paramView) {
		// Any exception, including a tag that is not a ShopInfo, is swallowed and the click does
		// nothing.
		try {
			ShopInfo orderBean = (ShopInfo) paramView.getTag();
			Intent localIntent = new Intent(owner.context, 
					WCOrderInfoActivity.class);
			Bundle localBundle = new Bundle();
			// ShopInfo must be Serializable to be put into the bundle.
			localBundle.putSerializable("orderBean", orderBean);
			localIntent.putExtras(localBundle);
			owner.context.startActivity(localIntent);
		} catch (Exception exception) {
			return;
		}
	}
}

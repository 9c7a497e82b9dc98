package guangzhou.qt.adapter;

import android.view.View;

import guangzhou.qt.model.OrderDetail;

/**
 * Implementation of the OnClickListener interface to listen clicks to settlement
 * list action and callback the activity.
 * 
 */
final class SettlementActionClickListener implements android.view.View.OnClickListener {
	/**
	 * The adapter supplies the callback read at click time.
	 */
	final SettlementListAdapter owner;

	SettlementActionClickListener(SettlementListAdapter settlementlistadapter) {
		owner = settlementlistadapter;
	}

	@Override
	public final void onClick(View paramView) {
		OrderDetail orderBean = (OrderDetail) paramView.getTag();
		// Fails with a NullPointerException if no callback was set.
		owner.callback.onAction(orderBean.getOrderNo(),
				orderBean.getStatus(),
				orderBean.getPrice());
	}
}

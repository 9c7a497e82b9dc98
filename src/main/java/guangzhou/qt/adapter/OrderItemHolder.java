/*
 * Caches the name, time, time label, price and month header views of an OrderListAdapter row.
 */
package guangzhou.qt.adapter;

import android.widget.TextView;

/**
 * A view holder that holds order item
 * 
 */
public final class OrderItemHolder {
	final OrderListAdapter owner;
	public TextView monthView;
	public TextView nameView;
	public TextView priceView;
	public TextView timeView;
	public TextView timeLabelView;

	public OrderItemHolder(OrderListAdapter orderlistadapter) {
		owner = orderlistadapter;
	}
}

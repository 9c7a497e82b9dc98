/*
 * Caches the views of an OrderDetailAdapter row, including the clickable row layout that carries
 * the row's ShopInfo as its tag.
 */
package guangzhou.qt.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A view holder that holds order item
 * 
 */
public final class OrderDetailHolder {
	final OrderDetailAdapter owner;
	public TextView monthView;
	public TextView nameView;
	public TextView priceView;
	public TextView timeView;
	public TextView timeLabelView;
	public LinearLayout rowLayout;

	public OrderDetailHolder(OrderDetailAdapter orderdetailadapter) {
		owner = orderdetailadapter;
	}
}

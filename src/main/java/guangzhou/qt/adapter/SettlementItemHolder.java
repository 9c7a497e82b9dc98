/*
 * Caches the views of one SettlementListAdapter row: group header, state text, title, amount,
 * action button and the clickable row layout.
 */
package guangzhou.qt.adapter;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A view holder that holds settlement item
 * 
 */
public final class SettlementItemHolder {
	public TextView stateView;
	public TextView headerView;

	final SettlementListAdapter owner;
	public TextView titleView;
	public TextView amountView;
	public Button actionButton;
	public LinearLayout rowLayout;

	public SettlementItemHolder(SettlementListAdapter settlementlistadapter) {
		owner = settlementlistadapter;
	}
}

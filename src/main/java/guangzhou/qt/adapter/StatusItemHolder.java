package guangzhou.qt.adapter;

import android.widget.TextView;

/**
 * A view holder that holds status item
 * 
 */

public final class StatusItemHolder {
	/**
	 * Back-reference to the adapter that created this holder.
	 */
	final StatusListAdapter owner;
	public TextView badgeView;
    public TextView titleView;

    public StatusItemHolder(StatusListAdapter statuslistadapter)
	{
		owner = statuslistadapter;
	}
}

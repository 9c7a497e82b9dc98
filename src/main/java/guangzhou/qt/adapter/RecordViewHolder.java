/*
 * Keeps the title, subtitle and indicator views of one record row, so RecordListAdapter can reuse
 * them from a recycled row's tag.
 */
package guangzhou.qt.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewHolder用于缓存布局视图
 * 
 */
public final class RecordViewHolder {
	
	public TextView titleView;
	public TextView subtitleView;
	public LinearLayout indicatorView;
	
	final RecordListAdapter adapter;

	public RecordViewHolder(RecordListAdapter recordlistadapter)
	{
		adapter = recordlistadapter;
	}
	
}

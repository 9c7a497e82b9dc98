/*
 * Caches the icon, name and detail views of one grid cell so GridItemAdapter can reuse them
 * without new lookups.
 */
package guangzhou.qt.adapter;

import android.widget.TextView;

import guangzhou.qt.view.MyImageView;

/**
 * ViewHolder用于缓存布局视图
 * 
 */
final class GridItemViewHolder {
	public MyImageView imageView;
	public TextView nameView;
	public TextView detailView;

	final GridItemAdapter adapter;

	GridItemViewHolder(GridItemAdapter griditemadapter)
	{
		adapter = griditemadapter;
	}
}

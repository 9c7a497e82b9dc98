/*
 * Holds a grid cell's badge, title and cover views, so GridImageAdapter can refill a recycled cell
 * without searching for them again.
 */
package guangzhou.qt.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * A view holder that holds grid item
 * 
 */
public final class GridImageHolder {
	public ImageView badgeView;
	public ImageView coverView;
	TextView titleView;
	final GridImageAdapter owner;

	public GridImageHolder(GridImageAdapter gridimageadapter) {
		owner = gridimageadapter;
	}
}

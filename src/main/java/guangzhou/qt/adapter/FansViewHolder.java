/*
 * Keeps the name and number views of a fans row, so a recycled row is rebound without looking them
 * up again.
 */
package guangzhou.qt.adapter;

import android.widget.TextView;

/**
 * Caches the views of one adapter_friendphone row, kept in the row's tag.
 */
public final class FansViewHolder {

	public FansViewHolder(FansAdapter fansadapter) {
		adapter = fansadapter;
	}

	public TextView nameView;
	public TextView phoneView;
	final FansAdapter adapter;
}

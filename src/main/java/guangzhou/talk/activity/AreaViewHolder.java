/*
 * Caches the label and icon views of one area row so AreaListAdapter can refill a recycled row
 * without looking its views up again.
 */
package guangzhou.talk.activity;

import android.widget.ImageView;
import android.widget.TextView;

public final class AreaViewHolder {

	public AreaViewHolder(AreaListAdapter area) {
		this.adapter = area;
	}

	public ImageView icon;
	public TextView label;

	final AreaListAdapter adapter;
}

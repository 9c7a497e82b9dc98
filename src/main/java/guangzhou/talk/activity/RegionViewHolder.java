/*
 * Holds a row's text and icon views so RegionListAdapter can skip findViewById on recycled rows;
 * it also keeps a reference to its adapter.
 */
package guangzhou.talk.activity;

import android.widget.ImageView;
import android.widget.TextView;

public final class RegionViewHolder {
	public TextView textView;
	public ImageView imageView;
	final RegionListAdapter adapter;

	public RegionViewHolder(RegionListAdapter regionListAdapter) {
		adapter = regionListAdapter;
	}
}

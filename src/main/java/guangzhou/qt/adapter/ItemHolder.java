package guangzhou.qt.adapter;

import android.widget.TextView;

/**
 * A view holder that holds text item
 */

public final class ItemHolder {
	/**
	 * Back-reference to the adapter that created this holder.
	 */
	final SimpleTextListAdapter owner;
    public TextView label;

	public ItemHolder(SimpleTextListAdapter simpletextlistadapter)
	{
		owner = simpletextlistadapter;
	}
}

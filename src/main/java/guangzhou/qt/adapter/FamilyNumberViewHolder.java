package guangzhou.qt.adapter;

import android.widget.TextView;

/**
 * Caches the views of one adapter_familynumber row, kept in the row's tag.
 */
public final class FamilyNumberViewHolder {

	public FamilyNumberViewHolder(FamilyNumberAdapter familynumberadapter) {
		adapter = familynumberadapter;
	}

	public TextView nameView;
	public TextView phoneView;
	final FamilyNumberAdapter adapter;
}

/*
 * Caches a contact row's clickable layout and its three text views, so that ContactListAdapter can
 * rebind recycled rows without searching the view tree.
 */
package guangzhou.qt.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class ContactViewHolder {
	public LinearLayout container;
	public TextView primaryText;
	public TextView secondaryText;
	public TextView tertiaryText;
	final ContactListAdapter owner;

	public ContactViewHolder(ContactListAdapter contactlistadapter) {
		super();
		owner = contactlistadapter;
	}

}

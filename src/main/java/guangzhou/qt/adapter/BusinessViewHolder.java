/*
 * Holds the title, subtitle, action button and image of one business row; it is created once per
 * inflated view and kept as that view's tag.
 */
package guangzhou.qt.adapter;

import android.widget.Button;
import android.widget.TextView;

import guangzhou.qt.view.MyImageView;

final class BusinessViewHolder {
	public TextView title;
	public TextView subtitle;
	public Button actionButton;
	public MyImageView image;
	final BusinessListAdapter owner;

	private BusinessViewHolder(BusinessListAdapter businesslistadapter) {
		super();
		owner = businesslistadapter;
	}

	BusinessViewHolder(BusinessListAdapter businesslistadapter, byte unused) {
		this(businesslistadapter);
	}

}

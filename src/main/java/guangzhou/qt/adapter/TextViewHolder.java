/*
 * Caches the single title view of a TextAdapter row for reuse.
 */
package guangzhou.qt.adapter;

import android.widget.TextView;

public final class TextViewHolder {
	public TextView title;
	final TextAdapter owner;

	public TextViewHolder(TextAdapter textadapter) {
		super();
		owner = textadapter;
	}

}

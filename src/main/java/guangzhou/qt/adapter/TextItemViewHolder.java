/*
 * Caches the single TextView of a text row for TextItemAdapter.
 */
package guangzhou.qt.adapter;

import android.widget.TextView;

public final class TextItemViewHolder {
	public TextItemViewHolder(TextItemAdapter pa) {
		this.adapter = pa;
	}
	public TextView textView;
	final TextItemAdapter adapter;
}

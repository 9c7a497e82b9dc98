/*
 * Caches the icon and title views of one TextIconAdapter row, kept as that row view's tag.
 */
package guangzhou.qt.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class TextIconViewHolder {
	public ImageView icon;
	public TextView title;
	final TextIconAdapter owner;

	public TextIconViewHolder(TextIconAdapter texticonadapter) {
		super();
		owner = texticonadapter;
	}

}

/*
 * Caches the icon and title views of one TextImageAdapter row, kept as that row view's tag.
 */
package guangzhou.qt.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class TextImageViewHolder {
	public ImageView icon;
	public TextView title;
	final TextImageAdapter owner;

	public TextImageViewHolder(TextImageAdapter textimageadapter) {
		super();
		owner = textimageadapter;
	}

}

/*
 * Caches the label and icon views of one time row so TimeListAdapter can refill a recycled row
 * without looking its views up again.
 */
package guangzhou.talk.activity;

import android.widget.ImageView;
import android.widget.TextView;

public final class TimeViewHolder {

	public TimeViewHolder(TimeListAdapter content) {
		this.adapter = content;
	}

	public ImageView icon;
	public TextView label;

	final TimeListAdapter adapter;
}

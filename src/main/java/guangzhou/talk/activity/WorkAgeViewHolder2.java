/*
 * Caches the label and icon views of one work-age row so WorkAgeListAdapter can refill a recycled
 * row without looking its views up again.
 */
package guangzhou.talk.activity;

import android.widget.ImageView;
import android.widget.TextView;

public final class WorkAgeViewHolder2 {

	public WorkAgeViewHolder2(WorkAgeListAdapter content) {
		this.adapter = content;
	}

	public ImageView icon;
	public TextView label;

	final WorkAgeListAdapter adapter;
}

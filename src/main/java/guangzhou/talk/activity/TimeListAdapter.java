/*
 * Shows each string of a given array as one row of the time list, reusing row views through
 * TimeViewHolder tags. The row count is the array length. getItem and getItemId return
 * placeholders, so TimeItemClickListener reads timeOptions by position instead.
 */
package guangzhou.talk.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class TimeListAdapter extends BaseAdapter {

	public TimeListAdapter(FliterTimeActivity act, Context context,
			String[] items) {
		super();
		this.activity = act;
		this.context = context;
		this.inflater = ((LayoutInflater) context
				.getSystemService("layout_inflater"));
		this.items = items;
	}

	public final int getCount() {
		return this.items.length;
	}

	public final Object getItem(int position) {
		return null;
	}

	public final long getItemId(int position) {
		return 0L;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		TimeViewHolder holder;
		View row = convertView;
		// A row is inflated only when no recycled view is passed in. Its label and icon go into a
		// holder kept as the view tag, with the icon hidden. A recycled row only gets its label
		// text replaced.
		if (row == null) {
			holder = new TimeViewHolder(this);
			row = this.inflater.inflate(2130903149, null);
			holder.label = ((TextView) row.findViewById(2131099685));
			holder.icon = ((ImageView) row.findViewById(2131100058));
			holder.icon.setVisibility(8);
			row.setTag(holder);
		} else {
			holder = (TimeViewHolder) row.getTag();
		}
		holder.label.setText(this.items[position]);
		return row;
	}

	final FliterTimeActivity activity;

	private Context context;

	private LayoutInflater inflater;

	String[] items;
}

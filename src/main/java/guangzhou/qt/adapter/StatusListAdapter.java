/*
 * Shows each ContactInfo as a row whose title is its phone field and whose badge is visible only
 * when its name field is "0". Rows are inflated once and reused through a StatusItemHolder in the
 * view tag. Items are read by position straight from the list.
 */
package guangzhou.qt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import guangzhou.qt.model.ContactInfo;

import java.util.List;

/**
 * Implementation of the BaseAdapter interface for mapping dynamic data to the
 * views that the ListView displays.
 * 
 */
public final class StatusListAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	List items;

	public StatusListAdapter(Context context, List items) {
		this.context = context;
		this.inflater = ((LayoutInflater) context
				.getSystemService("layout_inflater"));
		this.items = items;
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int i) {
		// Returns the position rather than the ContactInfo; getView reads items itself.
		return Integer.valueOf(i);
	}

	@Override
	public final long getItemId(int i) {
		return i;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewGroup) {
		StatusItemHolder holder;

		if (view == null) {
			holder = new StatusItemHolder(this);
			view = this.inflater.inflate(2130903153, null);
			holder.titleView = (TextView) view.findViewById(2131100061);
			holder.badgeView = ((TextView) view.findViewById(2131100062));
			view.setTag(holder);
		} else {
			holder = (StatusItemHolder) view.getTag();
		}
		ContactInfo contactInfo = (ContactInfo) this.items.get(i);
		// name must not be null, since equals is called on it; any value other than "0" hides the
		// badge.
		if (contactInfo.name.equals("0")) {
			holder.badgeView.setVisibility(View.VISIBLE);
		} else {
			holder.badgeView.setVisibility(View.GONE);
		}

		String title = contactInfo.phone;
		holder.titleView.setText(title);
		return view;
	}
}

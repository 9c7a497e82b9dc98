/*
 * Shows a list of String arrays as single-line rows, putting element 2 of each array into the
 * title of a notification-style layout; the row count is the list size.
 */
package guangzhou.qt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import guangzhou.qt.R;

import java.util.List;

public final class TextAdapter extends BaseAdapter {
	private Context context;
	List items;
	private LayoutInflater inflater;

	public TextAdapter(Context context1, List list) {
		super();
		context = context1;
		inflater = (LayoutInflater) context1
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		items = list;
	}

	public final int getCount() {
		return items.size();
	}

	/**
	 * Returns null for every position, so item data has to be read from the items list directly.
	 */
	public final Object getItem(int i) {
		return null;
	}

	public final long getItemId(int i) {
		return 0L;
	}

	public final View getView(int i, View view, ViewGroup viewgroup) {
		TextViewHolder iconTextViewHolder;
		if (view == null) {
			iconTextViewHolder = new TextViewHolder(this);
			view = inflater.inflate(R.layout.listitem_notification, null);
			iconTextViewHolder.title = (TextView) view
					.findViewById(R.id.more_name);

			view.setTag(iconTextViewHolder);
		} else {
			iconTextViewHolder = (TextViewHolder) view.getTag();
		}
		// Each entry must be a String array with at least three elements, or binding throws; for
		// example, {"a","b","Inbox"} shows Inbox.
		iconTextViewHolder
				.title
				.setText(((String[]) items.get(i))[2]);
		return view;
	}
}

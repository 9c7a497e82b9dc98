/*
 * Shows a list of String arrays as rows with a title and an icon view, taking element 2 of each
 * array as the title. The row count is the list size, and recycled rows reuse the
 * TextIconViewHolder kept as their tag.
 */
package guangzhou.qt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import guangzhou.qt.R;

import java.util.List;

public final class TextIconAdapter extends BaseAdapter {
	private Context context;
	List items;
	private LayoutInflater inflater;

	public TextIconAdapter(Context context1, List list) {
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
	 * Returns null for every position; row data is reached through the items field.
	 */
	public final Object getItem(int i) {
		return null;
	}

	public final long getItemId(int i) {
		return 0L;
	}

	public final View getView(int i, View view, ViewGroup viewgroup) {
		TextIconViewHolder iconTextViewHolder;
		if (view == null) {
			iconTextViewHolder = new TextIconViewHolder(this);
			view = inflater.inflate(R.layout.listitem_textview, null);
			iconTextViewHolder.title = (TextView) view
					.findViewById(R.id.listitem_textview);
			iconTextViewHolder.icon = (ImageView) view
					.findViewById(R.id.more_icon);

			view.setTag(iconTextViewHolder);
		} else {
			iconTextViewHolder = (TextIconViewHolder) view.getTag();
		}
		// Every entry must be a String array of length three or more; element 2, such as "Help" in
		// {"x","y","Help"}, becomes the title.
		iconTextViewHolder
				.title
				.setText(((String[]) items.get(i))[2]);
		
		return view;
	}
}

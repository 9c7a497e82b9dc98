/*
 * Shows a list of String arrays as rows in the "more" layout, each with a title and an icon view,
 * taking element 2 of each array as the title. The row count is the list size, and recycled rows
 * reuse their TextImageViewHolder tag.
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

public final class TextImageAdapter extends BaseAdapter {
	private Context context;
	List items;
	private LayoutInflater inflater;

	public TextImageAdapter(Context context1, List list) {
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
		TextImageViewHolder iconTextViewHolder;
		if (view == null) {
			iconTextViewHolder = new TextImageViewHolder(this);
			view = inflater.inflate(R.layout.listitem_more, null);
			iconTextViewHolder.title = (TextView) view
					.findViewById(R.id.more_name);
			iconTextViewHolder.icon = (ImageView) view
					.findViewById(R.id.more_icon);

			view.setTag(iconTextViewHolder);
		} else {
			iconTextViewHolder = (TextImageViewHolder) view.getTag();
		}
		// An entry shorter than three elements throws here; for {"p","q","About"}, the title reads
		// About.
		iconTextViewHolder
				.title
				.setText(((String[]) items.get(i))[2]);
		
		return view;
	}
}

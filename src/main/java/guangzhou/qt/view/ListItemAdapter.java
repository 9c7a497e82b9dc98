/*
 * Supplies one button row per string in items for ListPopup's list, reusing recycled rows through
 * an ItemViewHolder stored as the view tag.
 */
package guangzhou.qt.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

public final class ListItemAdapter extends BaseAdapter{
	
	final ListPopup popup;
	
	Context context;
	private LayoutInflater inflater;
	
	String[] items;
	
	public ListItemAdapter(ListPopup popup,Context cxt,String[] items) {
		this.popup = popup;
		context = cxt;
        inflater = (LayoutInflater) cxt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
	}

	public final int getCount() {
		return items.length;
	}

	/**
	 * No item objects or ids are exposed; a row is identified only by the string set as its button
	 * tag in getView.
	 */
	public final Object getItem(int arg0) {
		return null;
	}

	public final long getItemId(int arg0) {
		return 0;
	}

	public final View getView(int postion, View convertView, ViewGroup parent) {
		ItemViewHolder holder;
		// A new row is inflated only when there is no view to recycle; otherwise its holder comes
		// back from the tag set here.
		if (convertView == null) {
			holder = new ItemViewHolder(this);              
			convertView = inflater.inflate(2130903146, null);
			holder.button = (Button) convertView.findViewById(2131100053);
			convertView.setTag(holder);
		} else
			holder = (ItemViewHolder) convertView.getTag();
		
		holder.button.setText(items[postion]);
		holder.button.setTag(items[postion]);
		// The listener is replaced on every bind, and the button tag always holds the current
		// row's string.
		holder.button.setOnClickListener(new ItemClickListener(this));
		
		return convertView;
	}
	
}

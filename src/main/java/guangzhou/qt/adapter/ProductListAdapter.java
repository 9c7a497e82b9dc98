/*
 * Shows the key of each KeyValue2 as a list row title and hides the row's image and subtitle.
 * getView reuses rows through an ImageItemHolder kept in the view tag and reads items by position
 * straight from the list.
 */
package guangzhou.qt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import guangzhou.qt.model.KeyValue2;
import guangzhou.qt.view.MyImageView;

import java.util.ArrayList;

/**
 * 
 * Implementation of the BaseAdapter interface for mapping dynamic data to the
 * views that the ListView displays.
 * 
 */
public final class ProductListAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	/**
	 * Must not be null, since getCount and getView read it directly.
	 */
	private ArrayList items;

	public ProductListAdapter(Context paramContext, ArrayList paramArrayList) {
		this.context = paramContext;
		this.inflater = LayoutInflater.from(this.context);
		this.items = paramArrayList;
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int i) {
		// Returns the boxed position, not the KeyValue2; getView reads the list itself.
		return Integer.valueOf(i);
	}

	@Override
	public final long getItemId(int i) {
		return i;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewGroup) {
		ImageItemHolder holder;
		if (view == null) {
			view = this.inflater.inflate(2130903172, null);
			holder = new ImageItemHolder(this, (byte)0);
			holder.image = (MyImageView) view.findViewById(2131099708);
			holder.title = ((TextView) view.findViewById(2131100050));
			holder.subtitle = ((TextView) view.findViewById(2131100051));
			view.setTag(holder);
		} else {
			holder = (ImageItemHolder) view.getTag();
		}

		KeyValue2 keyValue2 = (KeyValue2) this.items.get(i);
		// Image and subtitle are hidden on every bind, so reused rows never show them.
		holder.image.setVisibility(View.GONE);
		holder.title.setText(keyValue2.key);
		holder.subtitle.setVisibility(View.GONE);
		return view;
	}
}

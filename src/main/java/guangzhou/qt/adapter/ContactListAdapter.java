/*
 * Builds contact rows from ProductInfo items, showing their code, material and model in three text
 * views. Each inflated row keeps a ContactViewHolder as its tag. Its outer layout is tagged with
 * the item and given a ContactCallClickListener, so tapping that layout dials the item's number.
 */
package guangzhou.qt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.model.ProductInfo;

import java.util.List;

public final class ContactListAdapter extends ArrayAdapter {
	Context context;
	private LayoutInflater inflater;
	ListView listView;

	public ContactListAdapter(Context context, List list, ListView listview) {
		super(context, 0, list);
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		listView = listview;
	}

	/**
	 * Every row shares id 0.
	 */
	public final long getItemId(int i) {
		return 0L;
	}

	public final View getView(int i, View view, ViewGroup viewgroup) {
		ContactViewHolder subtitletwotextviewHolder;
		if (view == null) {
			subtitletwotextviewHolder = new ContactViewHolder(this);
			view = inflater.inflate(R.layout.listitem_subtitletwotext, null);
			subtitletwotextviewHolder.primaryText = (TextView) view
					.findViewById(R.id.subtitletwotext_title);
			subtitletwotextviewHolder.secondaryText = (TextView) view
					.findViewById(R.id.subtitletwotext_subtitle);
			subtitletwotextviewHolder.tertiaryText = (TextView) view
					.findViewById(R.id.subtitletwotext_summary);
			subtitletwotextviewHolder.container = (LinearLayout) view
					.findViewById(R.id.listitem_contact_layout);
			view.setTag(subtitletwotextviewHolder);
		} else {
			subtitletwotextviewHolder = (ContactViewHolder) view.getTag();
		}
		ProductInfo data = (ProductInfo) getItem(i);
		// All three fields go through toString, so a null code, material or model throws during
		// binding.
		subtitletwotextviewHolder.primaryText.setText(data.getCode()
				.toString());
		subtitletwotextviewHolder.secondaryText.setText(data
				.getMaterial().toString());
		subtitletwotextviewHolder.tertiaryText.setText(data
				.getModel().toString());
		// The item is carried on the layout's tag because the listener is built without it and
		// reads it back from the clicked view.
		subtitletwotextviewHolder.container.setTag(data);
		subtitletwotextviewHolder.container
				.setOnClickListener(new ContactCallClickListener(this));
		return view;
	}
}

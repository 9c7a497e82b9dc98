package guangzhou.qt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.model.BusinessItem;

import java.util.List;

/**
 * 亲情号码列表
 * Rows of the bound family numbers: the name (title) and the number (url).
 */
public final class FamilyNumberAdapter extends ArrayAdapter {
	Context context;
	private LayoutInflater inflater;
	ListView listView;

	public FamilyNumberAdapter(Context context, List list, ListView listview) {
		super(context, 0, list);
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		listView = listview;
	}

	@Override
	public final long getItemId(int position) {
		return 0L;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup viewgroup) {
		FamilyNumberViewHolder holder;
		if (convertView == null) {
			holder = new FamilyNumberViewHolder(this);
			convertView = inflater.inflate(R.layout.adapter_familynumber, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.familynumber_name);
			holder.phoneView = (TextView) convertView.findViewById(R.id.familynumber_phone);
			convertView.setTag(holder);
		} else {
			holder = (FamilyNumberViewHolder) convertView.getTag();
		}
		BusinessItem number = (BusinessItem) getItem(position);
		holder.nameView.setText(number.getTitle());
		holder.phoneView.setText(number.getUrl());
		return convertView;
	}
}

/*
 * Binds BusinessItem rows into the friend-phone layout and reuses recycled rows through a
 * FansViewHolder kept in each row's tag. The class is left open so FamilyNumberAdapter can share
 * it, while its getView and getItemId are final.
 */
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
 * 我的粉丝列表
 * Rows of the contacts matched with the app's users (UserService.matchContacts): the name (title)
 * and the number (url).
 */
public class FansAdapter extends ArrayAdapter {
	Context context;
	private LayoutInflater inflater;
	ListView listView;

	public FansAdapter(Context context, List list, ListView listview) {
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
		FansViewHolder holder;
		if (convertView == null) {
			holder = new FansViewHolder(this);
			convertView = inflater.inflate(R.layout.adapter_friendphone, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.friendphone_name);
			holder.phoneView = (TextView) convertView.findViewById(R.id.friendphone_phone);
			convertView.setTag(holder);
		} else {
			holder = (FansViewHolder) convertView.getTag();
		}
		// Items must be BusinessItem objects; any other type in the list fails here with a
		// ClassCastException.
		BusinessItem fan = (BusinessItem) getItem(position);
		holder.nameView.setText(fan.getTitle());
		holder.phoneView.setText(fan.getUrl());
		return convertView;
	}
}

/*
 * Shows LoginInfo items as single text rows. Each row is inflated from the myfutrue layout once,
 * and its label is kept in an ItemHolder in the row's tag. On every bind, the label is set to the
 * item's getPassword value.
 */
package guangzhou.qt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.talk.activity.R;
import guangzhou.qt.model.LoginInfo;

import java.util.List;

/**
 * ListView适配器
 * 
 */
public final class SimpleTextListAdapter extends ArrayAdapter {
	

	private LayoutInflater inflater;
	ListView listView;

	private Context context;

	public SimpleTextListAdapter(Context context, List list,
			ListView listView) {
		super(context, 0, list);
		this.context = context;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.listView = listView;
	}
	
	@Override
	public final long getItemId(int position) {
		return 0L;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ItemHolder viewHolder;
		// 对ListView进行优化，复用已有的View
		if (convertView == null) {
			viewHolder = new ItemHolder(this);
			convertView = inflater.inflate(R.layout.myfutrue, null);
			viewHolder.label = (TextView) convertView.findViewById(R.id.icon_label);
			convertView.setTag(viewHolder);
		} else {
			// A recycled row already holds the ItemHolder stored when it was inflated.
			viewHolder = (ItemHolder) convertView.getTag();
		}
		
		// Entries of the constructor's list must be LoginInfo objects, or this cast fails.
		LoginInfo model = (LoginInfo) getItem(position);
		// 标题
		viewHolder.label.setText(model.getPassword());
		return convertView;
	}

}

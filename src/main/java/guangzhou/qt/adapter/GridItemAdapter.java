/*
 * Fills a grid of menu entries from the parallel arrays in MenuConfig. The icon array fixes the
 * count, and the title and description arrays are read at the same position, so they must be at
 * least as long. Each cell is inflated once and then reused through a GridItemViewHolder kept in
 * its tag.
 */
package guangzhou.qt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import guangzhou.talk.activity.R;
import guangzhou.qt.model.MenuConfig;
import guangzhou.qt.view.MyImageView;

/**
 * GridView适配器
 * 
 */
public final class GridItemAdapter extends BaseAdapter{
	
	private Context context;
	private LayoutInflater inflater;

	public GridItemAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
	}
	
	@Override
	public final int getCount() {
		return MenuConfig.menuIcons.length;
	}

	@Override
	public final Object getItem(int position) {
		// Returns the position itself, boxed as an Integer, not a menu object.
		return position;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		GridItemViewHolder viewHolder;
		// 对ListView进行优化，复用已有的View
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.module_item, null);
			viewHolder = new GridItemViewHolder(this);
			viewHolder.imageView = (MyImageView)convertView.findViewById(R.id.icon);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.name);
			viewHolder.detailView = (TextView) convertView.findViewById(R.id.detail);
			convertView.setTag(viewHolder);
		} else {
			// A recycled cell already carries the holder that was stored in its tag when it was
			// first inflated.
			viewHolder = (GridItemViewHolder) convertView.getTag();
		}
		// 显示图标
		viewHolder.imageView.setImageResource(MenuConfig.menuIcons[position]);
		// 标题
		viewHolder.nameView.setText(MenuConfig.menuTitles[position]);
		// 提示信息
		viewHolder.detailView.setText(MenuConfig.menuDescriptions[position]);
		return convertView;
	}
	

}

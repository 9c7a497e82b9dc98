/*
 * Binds the VIP activity's package list to rows that show each item's name and a check box. The
 * box's state is read from the static VipActivity.appraisalMap. The constructor resets that map to
 * false for every package index, so building a new adapter clears any earlier selection.
 * VipPackageDialog then flips entries in the map, and getView only mirrors them.
 */
package guangzhou.talk.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import guangzhou.qt.R;
import guangzhou.qt.model.ServiceItem;

	final class PackageAdapter extends ArrayAdapter<ServiceItem> {
		final VipActivity activity;
		private LayoutInflater inflater;
		private Context context;
		ListView listView;
	
		public PackageAdapter(VipActivity activity, Context context, List<ServiceItem> objects, ListView listView) {
			super(context, 0, objects);
			this.activity = activity;
			this.context = context;
			inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.listView = listView;
			initCheckedStates();
		}

		private void initCheckedStates() {
			VipActivity.appraisalMap = new HashMap<Integer, Boolean>();
			// The map is sized from activity.appraisalBean's package list, not from the objects
			// passed in. getView needs an entry for every position it shows, so the two lists must
			// have the same length.
			for(int i=0; i<activity.appraisalBean.getPackageList().size(); i++) {
				VipActivity.appraisalMap.put(i, false);	//将CheckBox的选中状况记录下来
			}
		}
	
		@Override
		public long getItemId(int position) {
			// Every row reports id 0, so rows can only be told apart by position.
			return 0;
		}
	
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			PackageViewHolder viewHolder;
			if (convertView==null) {
				viewHolder = new PackageViewHolder(activity);
				convertView = inflater.inflate(R.layout.appraisal_listitem,null);
				viewHolder.nameText = (TextView)convertView.findViewById(R.id.nameText);
				viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
				// The box is made non-clickable, so tapping it does not toggle it on its own.
				viewHolder.checkBox.setClickable(false);
				convertView.setTag(viewHolder);	//绑定ViewHolder对象
			} else {
				viewHolder = (PackageViewHolder)convertView.getTag();	//取出ViewHolder对象
			}
			
			ServiceItem item = getItem(position);
			viewHolder.nameText.setText(item.getName());
			// The checked state is read from the map on every bind rather than kept in the
			// recycled view, so a reused row shows the state of its new position.
			viewHolder.checkBox.setChecked(VipActivity.appraisalMap.get(position));
			return convertView;
		}
	}

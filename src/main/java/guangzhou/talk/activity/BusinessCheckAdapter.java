/*
 * List adapter that shows each ShippingInfo item's name beside a checkbox. The checked flag for
 * each row comes from the static ChooseBussinessActivity.checkedStates map, which the constructor
 * resets to all false. The map is keyed by row position, so it must hold one entry per list item,
 * because getView unboxes the entry directly. BusinessOrderClickListener reads the same map to
 * find the selected row.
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

import guangzhou.qt.model.ShippingInfo;

final class BusinessCheckAdapter extends ArrayAdapter {

	final ChooseBussinessActivity activity;

	public BusinessCheckAdapter(ChooseBussinessActivity choosebussinessactivity,
			Context context, List list, ListView listview) {
		super(context, 0, list);
		activity = choosebussinessactivity;
		inflater = (LayoutInflater) context.getSystemService("layout_inflater");
		listView = listview;
		items = list;
		// Rebuilding the map here means that creating a new adapter clears every earlier
		// selection.
		initCheckStates();
	}

	private void initCheckStates() {
		ChooseBussinessActivity.checkedStates = new HashMap();
		for (int i = 0; i < items.size(); i++)
			ChooseBussinessActivity.checkedStates.put(Integer.valueOf(i),
					Boolean.valueOf(false));

	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewgroup) {
		BusinessHolder holder;
		if (view == null) {
			view = inflater.inflate(0x7f03006f, null);
			holder = new BusinessHolder(activity);
			holder.itemText = (TextView) view.findViewById(0x7f06019c);
			holder.itemCheck = (CheckBox) view.findViewById(0x7f06019b);
			// The checkbox is not clickable, so its state changes only when the row is bound from
			// checkedStates.
			holder.itemCheck.setClickable(false);
			view.setTag(holder);
		} else {
			holder = (BusinessHolder) view.getTag();
		}
		ShippingInfo shippinginfo = (ShippingInfo) getItem(i);
		holder.itemText.setText(shippinginfo.getName());
		boolean flag = ((Boolean) ChooseBussinessActivity.checkedStates
				.get(Integer.valueOf(i))).booleanValue();
		holder.itemCheck.setChecked(flag);
		return view;
	}

	private LayoutInflater inflater;
	List items;
	ListView listView;
}

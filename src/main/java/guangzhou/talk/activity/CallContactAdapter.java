/*
 * Adapter that lists the given strings with a read-only checkbox per row, taking each checked flag
 * from the static CallLinkManActivity.checkedStates map by row position. The constructor resets
 * that map with one false entry per element of the activity's phoneNumbers, not per displayed
 * item. So the displayed array is expected to be as long as phoneNumbers, since getView unboxes
 * the entry for every row.
 */
package guangzhou.talk.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.HashMap;

final class CallContactAdapter extends BaseAdapter {

	final CallLinkManActivity activity;

	public CallContactAdapter(CallLinkManActivity calllinkmanactivity,
			Context context, String[] as) {
		super();
		activity = calllinkmanactivity;
		inflater = LayoutInflater.from(context);
		items = as;
		initCheckStates();
	}

	private void initCheckStates() {
		CallLinkManActivity.checkedStates = new HashMap();
		for (int i = 0; i < activity.phoneNumbers.length; i++)
			CallLinkManActivity.checkedStates.put(Integer.valueOf(i),
					Boolean.valueOf(false));

	}

	@Override
	public final int getCount() {
		return items.length;
	}

	@Override
	public final Object getItem(int i) {
		return items[i];
	}

	@Override
	public final long getItemId(int i) {
		// Row ids are just positions, matching the keys of checkedStates.
		return (long) i;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewgroup) {
		CallContactHolder holder;
		if (view == null) {
			view = this.inflater.inflate(0x7f03006f, null);
			holder = new CallContactHolder(activity);
			holder.itemText = (TextView) view.findViewById(0x7f06019c);
			holder.itemCheck = (CheckBox) view.findViewById(0x7f06019b);
			// The checkbox ignores touches, so it only reflects checkedStates when the row is
			// bound.
			holder.itemCheck.setClickable(false);
			view.setTag(holder);
		} else {
			holder = (CallContactHolder) view.getTag();
		}
		String text = items[i];
		holder.itemText.setText(text);
		boolean flag = ((Boolean) CallLinkManActivity.checkedStates
				.get(Integer.valueOf(i))).booleanValue();
		holder.itemCheck.setChecked(flag);
		return view;
	}

	private LayoutInflater inflater;
	String[] items;
}

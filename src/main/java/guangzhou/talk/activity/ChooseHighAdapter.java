/*
 * List adapter over a fixed string array. Each row shows its text and a checkbox that is ticked
 * only when the string equals selected(), which reads the static ChooseHighActivity.selectedHigh.
 * Rows are recycled through convertView, and the tick is set again on every bind, so a reused row
 * never keeps an old check mark.
 */
package guangzhou.talk.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Lists the education levels; the row equal to ChooseHighActivity.selectedHigh is shown checked.
 * The salary and work age pickers list theirs the same way.
 */
class ChooseHighAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	String[] items;

	/**
	 * The activity argument is ignored; only the context and the array are kept.
	 */
	public ChooseHighAdapter(ChooseHighActivity activity, Context context, String[] as) {
		this(context, as);
	}

	ChooseHighAdapter(Context context, String[] as) {
		inflater = LayoutInflater.from(context);
		items = as;
	}

	/** The value shown checked. */
	String selected() {
		// Not final, so a subclass can compare rows against a different value.
		return ChooseHighActivity.selectedHigh;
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
		return (long) i;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewgroup) {
		if (view == null) {
			view = inflater.inflate(R.layout.adapter_choosehigh, null);
		}
		TextView itemText = (TextView) view.findViewById(R.id.textName);
		CheckBox itemCheck = (CheckBox) view.findViewById(R.id.choose_cb);
		// The row click picks the value, so the checkbox only shows it.
		itemCheck.setClickable(false);
		itemText.setText(items[i]);
		// items[i] is the receiver, so when nothing is selected yet (null) equals returns false
		// and every row stays unchecked.
		itemCheck.setChecked(items[i].equals(selected()));
		return view;
	}
}

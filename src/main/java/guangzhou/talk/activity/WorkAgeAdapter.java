package guangzhou.talk.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Lists the work age ranges; the row equal to ChooseWorkAgeActivity.selectedWorkAge is shown checked.
 */
final class WorkAgeAdapter extends BaseAdapter {

	final ChooseWorkAgeActivity activity;
	private LayoutInflater inflater;
	String[] items;

	public WorkAgeAdapter(ChooseWorkAgeActivity activity, Context context, String[] as) {
		super();
		this.activity = activity;
		inflater = LayoutInflater.from(context);
		items = as;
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
		itemCheck.setChecked(items[i].equals(ChooseWorkAgeActivity.selectedWorkAge));
		return view;
	}
}

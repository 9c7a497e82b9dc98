/*
 * Adapter over the activity's list of {name, number} arrays; each row shows both values and a
 * checkbox. The adapter is itself the checkbox click listener. The number stored in each checkbox
 * tag keys the tick in selectedMap, which the SMS button later reads.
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

import guangzhou.qt.R;

import java.util.List;

/**
 * One row per contact (name and number) with a box to tick it for the invitation; the ticks are
 * kept by number in the activity's selectedMap.
 */
final class InvitedFriendsAdapter extends ArrayAdapter implements View.OnClickListener {
	final ChooseFriendsToShareActivity activity;
	private LayoutInflater inflater;
	ListView listView;

	InvitedFriendsAdapter(ChooseFriendsToShareActivity activity, Context context, List list, ListView listView) {
		// Resource ID 0 is passed because getView inflates every row itself.
		super(context, 0, list);
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
		this.listView = listView;
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent) {
		FriendViewHolder holder;
		// Recycled rows carry their holder in the view tag, so each row's views are looked up, and
		// its listener set, only once.
		if (view == null) {
			view = inflater.inflate(R.layout.adapter_choosehigh, null);
			holder = new FriendViewHolder(activity);
			holder.nameText = (TextView) view.findViewById(R.id.textName);
			holder.checkBox = (CheckBox) view.findViewById(R.id.choose_cb);
			holder.checkBox.setOnClickListener(this);
			view.setTag(holder);
		} else {
			holder = (FriendViewHolder) view.getTag();
		}
		String[] contact = (String[]) getItem(position);
		holder.nameText.setText(contact[0] + "  " + contact[1]);
		// The tag is reset on every bind because a recycled checkbox may now belong to a different
		// contact.
		holder.checkBox.setTag(contact[1]);
		// The tick comes from selectedMap, not from the recycled view, so ticks survive scrolling
		// and filtering. A number not yet in the map shows unticked.
		holder.checkBox.setChecked(Boolean.TRUE.equals(activity.selectedMap.get(contact[1])));
		return view;
	}

	// 勾选或取消一个联系人
	@Override
	public final void onClick(View view) {
		// Ticks are keyed by number, so two contacts with the same number share one tick.
		activity.selectedMap.put(view.getTag(), ((CheckBox) view).isChecked());
	}
}

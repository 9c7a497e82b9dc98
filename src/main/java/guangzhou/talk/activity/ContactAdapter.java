/*
 * ArrayAdapter over the activity's contact list that inflates its own row layout. It fills in the
 * name and number from each ContactInfo and wires the invite button to a
 * ContactInviteClickListener for that number.
 */
package guangzhou.talk.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.model.ContactInfo;

import java.util.List;

/**
 * One row per contact, with its name, number and an invite button.
 */
final class ContactAdapter extends ArrayAdapter {

	final WCChooseFriendsToShareActivity activity;
	private final LayoutInflater inflater;
	ListView listView;

	ContactAdapter(WCChooseFriendsToShareActivity activity, Context context, List items, ListView listView) {
		// Resource ID 0 is passed because getView inflates every row itself.
		super(context, 0, items);
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
		this.listView = listView;
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent) {
		// Recycled rows are rebound in full, including a fresh listener, so no row keeps the
		// previous contact's number.
		if (view == null) {
			view = inflater.inflate(R.layout.listitem_wc_contact, null);
		}
		ContactInfo contact = (ContactInfo) getItem(position);
		((TextView) view.findViewById(R.id.wc_contact_name)).setText(contact.name);
		((TextView) view.findViewById(R.id.wc_contact_phone)).setText(contact.phone);
		// A new listener per bind captures this contact's phone; a shared listener would have to
		// look the number up by position instead.
		view.findViewById(R.id.wc_contact_invite).setOnClickListener(new ContactInviteClickListener(activity, contact.phone));
		return view;
	}
}

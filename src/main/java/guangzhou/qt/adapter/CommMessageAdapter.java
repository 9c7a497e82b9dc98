/*
 * Lists public messages from Profile items, each row showing a title, a date and a delete button.
 * The deletion itself runs in CommMessageDeleteListener, which reads the message from the button's
 * tag and then calls the callback set through setRefreshCallback.
 */
package guangzhou.qt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.model.Profile;
import guangzhou.qt.view.ActionCallback;

import java.util.List;

/**
 * 公共消息列表
 * Rows of DatabaseHelper.getCommessages: the title (phone) and date (address) of each public
 * message, with a button that deletes it.
 */
public final class CommMessageAdapter extends ArrayAdapter {
	Context context;
	private LayoutInflater inflater;
	ListView listView;
	/** Told after a message was deleted, so the screen reloads its list. */
	ActionCallback refreshCallback;

	public CommMessageAdapter(Context context, List list, ListView listview) {
		super(context, 0, list);
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		listView = listview;
	}

	/**
	 * Without a callback, a delete still removes the message from the database, but the list on
	 * screen keeps it until the list is reloaded.
	 */
	public final void setRefreshCallback(ActionCallback callback) {
		refreshCallback = callback;
	}

	/**
	 * Every row reports id 0, so this adapter cannot tell items apart by id.
	 */
	@Override
	public final long getItemId(int position) {
		return 0L;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup viewgroup) {
		CommMessageViewHolder holder;
		if (convertView == null) {
			holder = new CommMessageViewHolder(this);
			convertView = inflater.inflate(R.layout.adapter_commmessage, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.commmessage_title);
			holder.dateView = (TextView) convertView.findViewById(R.id.commmessage_date);
			holder.deleteButton = (Button) convertView.findViewById(R.id.commmessage_delete);
			convertView.setTag(holder);
		} else {
			holder = (CommMessageViewHolder) convertView.getTag();
		}
		Profile message = (Profile) getItem(position);
		holder.titleView.setText(message.getPhone());
		holder.dateView.setText(message.getAddress());
		// The listener reads the message from the button's tag.
		holder.deleteButton.setTag(message);
		// A new listener is attached on every bind. It holds only the adapter, so it reads the
		// row's current message from the tag that was just set, even after the row is recycled.
		holder.deleteButton.setOnClickListener(new CommMessageDeleteListener(this));
		return convertView;
	}
}

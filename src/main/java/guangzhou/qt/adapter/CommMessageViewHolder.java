/*
 * Holds the title, date and delete-button views of a public message row; they are filled once when
 * the row is inflated and read back on every later bind.
 */
package guangzhou.qt.adapter;

import android.widget.Button;
import android.widget.TextView;

/**
 * Caches the views of one adapter_commmessage row, kept in the row's tag.
 */
public final class CommMessageViewHolder {

	public CommMessageViewHolder(CommMessageAdapter commmessageadapter) {
		adapter = commmessageadapter;
	}

	public TextView titleView;
	public TextView dateView;
	public Button deleteButton;
	final CommMessageAdapter adapter;
}

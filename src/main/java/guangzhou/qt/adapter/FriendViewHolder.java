/*
 * Keeps the nickname, phone, add-button and photo views of a friend search row, plus the adapter
 * that created it, so recycled rows skip the view lookups.
 */
package guangzhou.qt.adapter;

import android.widget.Button;
import android.widget.TextView;

import guangzhou.qt.view.MyImageView;

/**
 * Caches the views of one listitem_friendsearch row, kept in the row's tag.
 */
public final class FriendViewHolder {

	public FriendViewHolder(FriendSearchAdapter friendsearchadapter) {
		adapter = friendsearchadapter;
	}

	public TextView nickname;
	public TextView cellphone;
	public Button addButton;
	public MyImageView photo;
	final FriendSearchAdapter adapter;
}

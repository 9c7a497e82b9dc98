/*
 * Holds a row's name text and checkbox, so getView can reuse them instead of looking them up
 * again.
 */
package guangzhou.talk.activity;

import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Caches the views of one contact row of the invite list, kept in the row's tag.
 */
public final class FriendViewHolder {

	final ChooseFriendsToShareActivity activity;

	public FriendViewHolder(ChooseFriendsToShareActivity activity) {
		this.activity = activity;
	}

	TextView nameText;
	CheckBox checkBox;
}

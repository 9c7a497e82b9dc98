/*
 * Holds the views of one friend row so that ShareWithMessageActivity's list can bind data to a
 * reused row without looking its views up again.
 */
package guangzhou.talk.activity;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches the views of one jlc_addfriend_item row, kept in the row's tag.
 */
public final class ShareFriendViewHolder {

	final ShareWithMessageActivity activity;

	public ShareFriendViewHolder(ShareWithMessageActivity sharewithmessageactivity) {
		activity = sharewithmessageactivity;
	}

	/**
	 * All view fields start null and are filled by the code that inflates the row.
	 */
	TextView nameText;
	TextView ageText;
	TextView jobText;
	TextView infoText;
	LinearLayout rowLayout;
	ImageView rowBackground;
	ImageView avatarView;
	TextView cityText;
	CheckBox checkBox;
}

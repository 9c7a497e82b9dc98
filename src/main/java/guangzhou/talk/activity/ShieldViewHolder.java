/*
 * Holds the views of one blocked-user row so that RemoveShieldActivity's list can bind data to a
 * reused row directly.
 */
package guangzhou.talk.activity;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches the views of one shield_list_item row, kept in the row's tag.
 */
public final class ShieldViewHolder {

	final RemoveShieldActivity activity;

	public ShieldViewHolder(RemoveShieldActivity removeshieldactivity) {
		activity = removeshieldactivity;
	}

	/**
	 * All view fields start null and are set by the code that inflates the row.
	 */
	TextView nameText;
	TextView yearsText;
	TextView infoText;
	TextView detailText;
	LinearLayout rowLayout;
	ImageView statusIcon;
	ImageView avatarView;
	TextView subtitleText;
	CheckBox checkBox;
}

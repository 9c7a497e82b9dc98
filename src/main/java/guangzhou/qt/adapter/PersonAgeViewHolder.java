/*
 * Keeps the name, age, job, city, extra text, background, sex icon and avatar views of one person
 * row, plus its adapter, so a recycled row is rebound without looking them up again.
 */
package guangzhou.qt.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches the views of one person_age_item row, kept in the row's tag.
 */
public final class PersonAgeViewHolder {

	public PersonAgeViewHolder(PersonAgeAdapter personageadapter) {
		adapter = personageadapter;
	}

	public TextView nameView;
	public TextView ageView;
	public TextView jobView;
	public TextView cityView;
	public LinearLayout backgroundLayout;
	public ImageView sexIcon;
	public ImageView avatarView;
	public TextView extraView;
	final PersonAgeAdapter adapter;
}

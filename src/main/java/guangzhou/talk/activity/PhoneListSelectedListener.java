/*
 * Selection listener for the phone list gallery that keeps the dot row in step with the shown
 * picture by redrawing every dot on each change.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Marks the dot of the selected picture; every other dot is drawn normal.
 */
final class PhoneListSelectedListener implements AdapterView.OnItemSelectedListener {
	final WCPhoneListActivity activity;

	PhoneListSelectedListener(final WCPhoneListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(final AdapterView parent, final View view, final int position, final long id) {
		// The loop runs over dotViews, not the picture count; with 4 dots and position 2, only dot
		// 2 gets circle_selected.
		for (int i = 0; i < this.activity.dotViews.length; i++) {
			this.activity.dotViews[i].setImageResource(i == position ? R.drawable.circle_selected : R.drawable.circle_normal);
		}
	}

	@Override
	public final void onNothingSelected(final AdapterView parent) {
	}
}

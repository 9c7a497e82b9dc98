/*
 * Each tap on the row flips favBox's checked state, so the whole row works as the checkbox, not
 * just the box itself.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * A tap on the favourites row flips its switch.
 */
final class FavToggleListener implements View.OnClickListener {
	final ChooseInformationActivity activity;

	FavToggleListener(ChooseInformationActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.favBox.setChecked(!activity.favBox.isChecked());
	}
}

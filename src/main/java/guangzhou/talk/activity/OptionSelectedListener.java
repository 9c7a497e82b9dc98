/*
 * Stores the chosen dialog item as a 1-based number, so the first option (which 0) becomes 1, and
 * shows that number in the activity's hintText.
 */
package guangzhou.talk.activity;

import android.content.DialogInterface;

final class OptionSelectedListener implements DialogInterface.OnClickListener {

	final ShowOptionsClickListener optionsClick;

	OptionSelectedListener(ShowOptionsClickListener showOptionsClickListener) {
		this.optionsClick = showOptionsClickListener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		optionsClick.activity.selectedIntention = which + 1;
		optionsClick.activity.hintText.setText(optionsClick.activity.selectedIntention + "");
	}

}

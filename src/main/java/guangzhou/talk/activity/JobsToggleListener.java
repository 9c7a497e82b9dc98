/*
 * Makes the whole jobs row act as the switch: each tap inverts jobsBox, so two taps bring it back
 * to where it was.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * A tap on the jobs row flips its switch.
 */
final class JobsToggleListener implements View.OnClickListener {
	final ChooseInformationActivity activity;

	JobsToggleListener(ChooseInformationActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.jobsBox.setChecked(!activity.jobsBox.isChecked());
	}
}

/*
 * Lets a tap anywhere on the status row toggle its checkbox; nothing is stored until
 * SaveInformationClickListener runs.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * A tap on the status row flips its switch.
 */
final class StatusToggleListener implements View.OnClickListener {
	final ChooseInformationActivity activity;

	StatusToggleListener(ChooseInformationActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.statusBox.setChecked(!activity.statusBox.isChecked());
	}
}

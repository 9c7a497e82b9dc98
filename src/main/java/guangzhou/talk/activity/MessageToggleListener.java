/*
 * Lets a tap anywhere on the row invert messageBox's checked state, so any change listener on the
 * box runs just as it would for a direct tap.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * A tap on the message row flips its switch.
 */
final class MessageToggleListener implements View.OnClickListener {
	final ChooseInformationActivity activity;

	MessageToggleListener(ChooseInformationActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.messageBox.setChecked(!activity.messageBox.isChecked());
	}
}

/*
 * Click handler that only calls finish on ChooseInformationActivity; nothing is written and no
 * result is set first.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Closes the info switches without saving.
 */
final class CloseInformationClickListener implements View.OnClickListener {
	final ChooseInformationActivity activity;

	CloseInformationClickListener(ChooseInformationActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.finish();
	}
}

/*
 * Handler for the warning screen's back button; finishing returns to whatever screen started
 * WarningActivity.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Closes the warning screen.
 */
final class WarningBackClickListener implements View.OnClickListener {
	final WarningActivity activity;

	WarningBackClickListener(WarningActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.finish();
	}
}

/*
 * Click handler that calls finish on the BusinessRemindActivity it holds and sets no result first.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * The back button closes the reminder.
 */
final class CloseRemindClickListener implements View.OnClickListener {
	final BusinessRemindActivity activity;

	CloseRemindClickListener(BusinessRemindActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		this.activity.finish();
	}
}

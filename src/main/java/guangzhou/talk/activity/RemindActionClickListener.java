/*
 * Starts a screen chosen by activity.tipType and then always finishes the reminder.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * The reminder's action: tip "0" 入网咨询 opens the feedback form to leave contact details, tip "1"
 * goes back to the main screen; either way the reminder closes.
 */
final class RemindActionClickListener implements View.OnClickListener {
	final BusinessRemindActivity activity;

	RemindActionClickListener(BusinessRemindActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		// The constant comes first in equals, so a null or unknown tipType opens nothing and the
		// reminder just closes.
		if ("0".equals(activity.tipType)) {
			activity.startActivity(new Intent(activity.context, FeedbackActivity.class));
		} else if ("1".equals(activity.tipType)) {
			activity.startActivity(new Intent(activity.context, MainTabActivity.class));
		}
		activity.finish();
	}
}

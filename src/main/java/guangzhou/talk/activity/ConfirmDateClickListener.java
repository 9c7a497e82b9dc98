/*
 * Click handler that publishes the picker's year, month and day through ChooseDateActivity statics
 * and then closes the screen.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Hands the shown date back through ChooseDateActivity's statics and closes the picker.
 */
final class ConfirmDateClickListener implements View.OnClickListener {
	final ChooseDateActivity activity;

	ConfirmDateClickListener(ChooseDateActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// The date is formatted again here, so an untouched picker returns its starting date.
		ChooseDateActivity.updateSelectedDate(activity.year, activity.month, activity.day);
		// Set after the date, so any caller that sees the flag also finds the updated value.
		ChooseDateActivity.dateChanged = true;
		activity.finish();
	}
}

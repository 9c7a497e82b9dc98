/*
 * Leaves ChooseDateActivity's statics, dateChanged included, as they were and only finishes the
 * picker.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Closes the date picker without a new date.
 */
final class CloseDateClickListener implements View.OnClickListener {
	final ChooseDateActivity activity;

	CloseDateClickListener(ChooseDateActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}

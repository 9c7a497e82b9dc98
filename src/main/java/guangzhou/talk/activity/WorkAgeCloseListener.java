/*
 * Close button handler of the work age picker; it finishes ChooseWorkAgeActivity without touching
 * ChooseWorkAgeActivity.selectedWorkAge.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Closes the work age picker without a choice.
 */
final class WorkAgeCloseListener implements View.OnClickListener {
	final ChooseWorkAgeActivity activity;

	WorkAgeCloseListener(ChooseWorkAgeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}

/*
 * Finishes ChooseSalaryActivity; no value is written before closing, so any earlier salary choice
 * stays as it was.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Closes the salary picker without a choice.
 */
final class CloseSalaryClickListener implements View.OnClickListener {
	final ChooseSalaryActivity activity;

	CloseSalaryClickListener(ChooseSalaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}

/*
 * Passes the tapped salary choice back through ChooseSalaryActivity's static fields and closes the
 * picker, so the screen that opened it can read the choice afterwards.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Returns the tapped salary range through ChooseSalaryActivity's statics and closes the picker.
 */
final class SalaryItemClickListener implements AdapterView.OnItemClickListener {
	final ChooseSalaryActivity activity;

	SalaryItemClickListener(ChooseSalaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// The row position indexes the options array directly, so the list must show the options
		// in the same order.
		ChooseSalaryActivity.selectedSalary = activity.options[position];
		ChooseSalaryActivity.salarySelected = true;
		activity.finish();
	}
}

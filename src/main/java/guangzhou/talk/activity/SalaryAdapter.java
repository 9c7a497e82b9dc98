/*
 * ChooseHighAdapter subclass whose only change is selected(), which reads the static
 * ChooseSalaryActivity.selectedSalary each time it is called.
 */
package guangzhou.talk.activity;

import android.content.Context;

/**
 * Lists the salary ranges; the row equal to ChooseSalaryActivity.selectedSalary is shown checked.
 */
final class SalaryAdapter extends ChooseHighAdapter {

	public SalaryAdapter(ChooseSalaryActivity activity, Context context, String[] as) {
		super(context, as);
	}

	@Override
	String selected() {
		return ChooseSalaryActivity.selectedSalary;
	}
}

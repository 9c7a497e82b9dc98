/*
 * Keeps the ChooseDateActivity's year, month and day fields in step with the DatePicker and passes
 * the same values to the static updateSelectedDate. The month is zero-based, as DatePicker reports
 * it.
 */
package guangzhou.talk.activity;

import android.widget.DatePicker;

final class ChooseDateChangedListener implements android.widget.DatePicker.OnDateChangedListener {

	final ChooseDateActivity activity;

	ChooseDateChangedListener(ChooseDateActivity choosedateactivity) {
		super();
		activity = choosedateactivity;
	}

	@Override
	public final void onDateChanged(DatePicker datepicker, int i, int j, int k) {
		activity.year = i;
		activity.month = j;
		activity.day = k;
		ChooseDateActivity.updateSelectedDate(i, j, k);
	}
}

/*
 * Adapter for the work age picker that reuses ChooseHighAdapter's rows. It only supplies the value
 * to show checked, read from the static ChooseWorkAgeActivity.selectedWorkAge.
 */
package guangzhou.talk.activity;

import android.content.Context;

/**
 * Lists the work age ranges; the row equal to ChooseWorkAgeActivity.selectedWorkAge is shown checked.
 */
final class WorkAgeAdapter extends ChooseHighAdapter {

	public WorkAgeAdapter(ChooseWorkAgeActivity activity, Context context, String[] as) {
		super(context, as);
	}

	@Override
	String selected() {
		return ChooseWorkAgeActivity.selectedWorkAge;
	}
}

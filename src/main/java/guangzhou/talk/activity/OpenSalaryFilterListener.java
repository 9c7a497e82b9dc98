/*
 * Opens ChooseSalaryActivity with the boolean extra "activity" set to true. What that flag changes
 * is decided by ChooseSalaryActivity.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class OpenSalaryFilterListener implements View.OnClickListener {
	OpenSalaryFilterListener(FilterActivity act) {
		this.activity = act;
	}

	public final void onClick(View view) {
		Intent intent = new Intent(this.activity.context,
				ChooseSalaryActivity.class);
		intent.putExtra("activity", true);
		this.activity.startActivity(intent);
	}

	final FilterActivity activity;
}

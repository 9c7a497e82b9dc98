/*
 * Shows the activity's filterMenu when the attached view on JobInfoActivity is clicked, without
 * loading anything here.
 */
package guangzhou.talk.activity;

import android.view.View;

final class ShowOptionsListener implements View.OnClickListener {
	final JobInfoActivity activity;

	ShowOptionsListener(JobInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		(this.activity.filterMenu).show();
	}
}

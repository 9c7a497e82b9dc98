/*
 * Calls finish() on JobInfoActivity when the attached view is clicked and does nothing else.
 */
package guangzhou.talk.activity;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
	final JobInfoActivity activity;

	FinishClickListener(JobInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.finish();
	}
}

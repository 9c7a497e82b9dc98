/*
 * Closes the job detail screen by calling finish() on JobInfoByIdActivity when the attached view
 * is clicked.
 */
package guangzhou.talk.activity;

import android.view.View;

final class CloseClickListener2 implements View.OnClickListener {
	final JobInfoByIdActivity activity;

	CloseClickListener2(JobInfoByIdActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.finish();
	}
}

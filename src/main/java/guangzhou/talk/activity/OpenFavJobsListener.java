/*
 * Opens FavJobTabActivity from JobActivity when the attached view is clicked. The intent carries
 * no extras, so nothing is handed over.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class OpenFavJobsListener implements View.OnClickListener {
	final JobActivity activity;

	OpenFavJobsListener(JobActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(this.activity.context, FavJobTabActivity.class);
		(this.activity).startActivity(intent);
	}
}

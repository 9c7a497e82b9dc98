/*
 * Opens FavJobTabActivity from JobInfoActivity when the attached view is clicked. The intent
 * carries no extras, so the new screen gets no data from this one.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class OpenFavJobTabListener implements View.OnClickListener {
	final JobInfoActivity activity;

	OpenFavJobTabListener(JobInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(this.activity.context,
				FavJobTabActivity.class);
		(this.activity).startActivity(intent);
	}
}

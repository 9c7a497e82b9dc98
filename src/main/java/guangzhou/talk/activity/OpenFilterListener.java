/*
 * Starts FilterActivity from JobInfoActivity on click, passing no data. The activity itself serves
 * as the intent's context.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class OpenFilterListener implements View.OnClickListener {
	final JobInfoActivity activity;

	OpenFilterListener(JobInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity, FilterActivity.class);
		(this.activity).startActivity(intent);
	}
}

/*
 * Starts SearchActivity from JobActivity on click. The intent carries no extras and uses the
 * activity as its context.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class OpenSearchListener implements View.OnClickListener {
	final JobActivity activity;

	OpenSearchListener(JobActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(this.activity, SearchActivity.class);
		(this.activity).startActivity(intent);
	}
}

/*
 * Confirms the filter screen by setting the static FilterActivity.needsRefresh flag and then
 * closing the screen.
 */
package guangzhou.talk.activity;

import android.view.View;

final class ConfirmFilterListener implements View.OnClickListener {
	ConfirmFilterListener(FilterActivity act) {
		this.activity = act;
	}

	public final void onClick(View view) {
		FilterActivity.needsRefresh = true;
		this.activity.finish();
	}

	final FilterActivity activity;
}

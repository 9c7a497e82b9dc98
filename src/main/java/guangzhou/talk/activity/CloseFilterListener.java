/*
 * Click listener that only finishes the filter screen, without setting the refresh flag that
 * ConfirmFilterListener sets.
 */
package guangzhou.talk.activity;

import android.view.View;

final class CloseFilterListener implements View.OnClickListener {
	CloseFilterListener(FilterActivity act) {
		this.activity = act;
	}

	public final void onClick(View view) {
		this.activity.finish();
	}

	final FilterActivity activity;
}

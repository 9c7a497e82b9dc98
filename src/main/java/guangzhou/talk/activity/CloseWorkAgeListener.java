/*
 * Click listener that only finishes the work-age filter screen, leaving the stored choice
 * unchanged.
 */
package guangzhou.talk.activity;

import android.view.View;

final class CloseWorkAgeListener implements View.OnClickListener {
	CloseWorkAgeListener(FliterWorkAgeActivity act) {
		this.activity = act;
	}

	public final void onClick(View view) {
		this.activity.finish();
	}

	final FliterWorkAgeActivity activity;
}

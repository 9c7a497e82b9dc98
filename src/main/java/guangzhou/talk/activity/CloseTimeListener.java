/*
 * Click listener that only finishes the time filter screen, leaving the stored time choice
 * unchanged.
 */
package guangzhou.talk.activity;

import android.view.View;

final class CloseTimeListener implements View.OnClickListener {
	CloseTimeListener(FliterTimeActivity act) {
		this.activity = act;
	}

	public final void onClick(View view) {
		this.activity.finish();
	}

	final FliterTimeActivity activity;
}

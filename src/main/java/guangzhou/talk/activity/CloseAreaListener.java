/*
 * Click listener that only finishes the area filter screen, leaving any earlier selection as it
 * was.
 */
package guangzhou.talk.activity;

import android.view.View;

final class CloseAreaListener implements View.OnClickListener {
	CloseAreaListener(FliterAreaActivity act) {
		this.activity = act;
	}

	public final void onClick(View view) {
		this.activity.finish();
	}

	final FliterAreaActivity activity;
}

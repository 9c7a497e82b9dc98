/*
 * Back button handler that finishes JifenActivity on any tap.
 */
package guangzhou.talk.activity;

import android.view.View;

final class JifenBackListener implements View.OnClickListener {
	final JifenActivity activity;

	JifenBackListener(JifenActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		this.activity.finish();
	}
}

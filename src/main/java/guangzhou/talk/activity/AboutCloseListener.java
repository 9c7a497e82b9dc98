/*
 * Click handler that closes the AboutActivity it was built with by calling finish on it, whatever
 * view was clicked.
 */
package guangzhou.talk.activity;

import android.view.View;

final class AboutCloseListener implements android.view.View.OnClickListener {

	final AboutActivity activity;

	AboutCloseListener(AboutActivity aboutactivity) {
		super();
		activity = aboutactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();

	}
}

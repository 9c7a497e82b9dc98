/*
 * Click handler that calls finish on CommMessageActivity and sets no result before the screen
 * closes.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Closes the public messages screen.
 */
final class CommMessageCloseListener implements View.OnClickListener {

	final CommMessageActivity activity;

	CommMessageCloseListener(CommMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}

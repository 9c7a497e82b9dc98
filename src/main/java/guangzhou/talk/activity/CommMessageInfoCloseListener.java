/*
 * Click handler that calls finish on CommMessageInfoActivity without deleting or changing the
 * message shown.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Closes the public message screen.
 */
final class CommMessageInfoCloseListener implements View.OnClickListener {

	final CommMessageInfoActivity activity;

	CommMessageInfoCloseListener(CommMessageInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}

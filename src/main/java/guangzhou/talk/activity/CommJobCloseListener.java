/*
 * Click handler that calls finish on CommJobActivity and sets no result before the screen closes.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Closes the recommended jobs screen.
 */
final class CommJobCloseListener implements View.OnClickListener {
	final CommJobActivity activity;

	CommJobCloseListener(CommJobActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}

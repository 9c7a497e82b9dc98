/*
 * Click handler that calls finish on ChooseTownsActivity and sets no result before closing.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Closes the county selection screen.
 */
final class CloseTownsClickListener implements View.OnClickListener {
	final ChooseTownsActivity activity;

	CloseTownsClickListener(ChooseTownsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}

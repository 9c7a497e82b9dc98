/*
 * Finishes the my jobs tab activity when its button is tapped and goes back to the screen below
 * it.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Closes the my jobs tabs.
 */
final class FavJobTabFinishListener implements View.OnClickListener {
	final FavJobTabActivity activity;

	FavJobTabFinishListener(FavJobTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}

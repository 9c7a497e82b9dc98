/*
 * Calls finish on the activity when the bound view is clicked, returning to the screen beneath it.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Closes the map screen.
 */
final class LocationOverlayCloseListener implements View.OnClickListener {

	final LocationOverlayActivity activity;

	LocationOverlayCloseListener(LocationOverlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}

/*
 * Starts SurfingMainActivity from the given BussinessHandleActivity's context, then finishes that
 * activity so it leaves the back stack.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * The back button goes to the Surfing hub and closes the business list.
 */
final class OpenSurfingClickListener implements View.OnClickListener {
	final BussinessHandleActivity activity;

	OpenSurfingClickListener(BussinessHandleActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.startActivity(new Intent(activity.context, SurfingMainActivity.class));
		// finish runs after startActivity, so the new screen is already requested when this one
		// closes.
		activity.finish();
	}
}

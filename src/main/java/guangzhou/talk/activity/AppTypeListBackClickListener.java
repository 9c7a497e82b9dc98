/*
 * Finishes the app type list activity when its back button is clicked, returning to the previous
 * screen.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * The back button closes the app list.
 */
final class AppTypeListBackClickListener implements View.OnClickListener {
	final AppTypeListActivity activity;

	AppTypeListBackClickListener(AppTypeListActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		this.activity.finish();
	}
}

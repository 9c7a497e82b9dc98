/*
 * Click handler that starts SurfingMainActivity from the main tabs' context with no extras; the
 * main tabs stay open beneath it.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * Side menu row: opens the Surfing hub.
 */
final class MainTabOpenSurfingClickListener implements View.OnClickListener {
	final MainTabActivity activity;

	MainTabOpenSurfingClickListener(MainTabActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.startActivity(new Intent(activity.context, SurfingMainActivity.class));
	}
}

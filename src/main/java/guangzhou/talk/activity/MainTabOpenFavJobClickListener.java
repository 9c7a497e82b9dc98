/*
 * Click handler that starts FavJobTabActivity from the main tabs' context with no extras; the main
 * tabs stay open beneath it.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * Side menu row: opens my saved and called jobs.
 */
final class MainTabOpenFavJobClickListener implements View.OnClickListener {
	final MainTabActivity activity;

	MainTabOpenFavJobClickListener(MainTabActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.startActivity(new Intent(activity.context, FavJobTabActivity.class));
	}
}

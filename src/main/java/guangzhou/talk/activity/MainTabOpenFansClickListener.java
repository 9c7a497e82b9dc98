/*
 * Click handler that starts FansTabActivity from the main tabs' context with no extras; the main
 * tabs stay open beneath it.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * Side menu row: opens my contacts and fans.
 */
final class MainTabOpenFansClickListener implements View.OnClickListener {
	final MainTabActivity activity;

	MainTabOpenFansClickListener(MainTabActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.startActivity(new Intent(activity.context, FansTabActivity.class));
	}
}

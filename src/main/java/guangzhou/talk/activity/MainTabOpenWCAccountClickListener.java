/*
 * Click handler that starts WCAccountActivity from the main tabs' context with no extras; the main
 * tabs stay open beneath it.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * Side menu row: opens my 聚财 agent account.
 */
final class MainTabOpenWCAccountClickListener implements View.OnClickListener {
	final MainTabActivity activity;

	MainTabOpenWCAccountClickListener(MainTabActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.startActivity(new Intent(activity.context, WCAccountActivity.class));
	}
}

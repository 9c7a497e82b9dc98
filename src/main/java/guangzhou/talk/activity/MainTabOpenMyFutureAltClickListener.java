/*
 * Click handler for the menu header that starts MyFutureActivity with no extras, the same target
 * as the ordinary profile row.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * Side menu header row: also opens my profile.
 */
final class MainTabOpenMyFutureAltClickListener implements View.OnClickListener {
	final MainTabActivity activity;

	MainTabOpenMyFutureAltClickListener(MainTabActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.startActivity(new Intent(activity.context, MyFutureActivity.class));
	}
}

/*
 * Click handler that starts MyFutureActivity with no extras, so the profile screen shows no
 * handed-over "townsMan" profile at first.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * Side menu row: opens my profile.
 */
final class MainTabOpenMyFutureClickListener implements View.OnClickListener {
	final MainTabActivity activity;

	MainTabOpenMyFutureClickListener(MainTabActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.startActivity(new Intent(activity.context, MyFutureActivity.class));
	}
}

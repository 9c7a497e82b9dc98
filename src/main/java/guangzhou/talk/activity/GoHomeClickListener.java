/*
 * Starts MainTabActivity and finishes the conversation list, so pressing back does not return to
 * it.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * Returns to the main tabs and closes the conversation list, as the back key does.
 */
final class GoHomeClickListener implements View.OnClickListener {
	final FriendDuihuaActivity activity;

	GoHomeClickListener(FriendDuihuaActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.startActivity(new Intent(activity.context, MainTabActivity.class));
		activity.finish();
	}
}

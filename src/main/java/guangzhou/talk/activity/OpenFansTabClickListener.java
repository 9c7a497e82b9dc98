/*
 * Click handler that starts FansTabActivity from the friend screen's context with no extras; the
 * friend screen stays open beneath it.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the contacts and fans tabs.
 */
final class OpenFansTabClickListener implements View.OnClickListener {
	final FriendActivity activity;

	OpenFansTabClickListener(FriendActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.startActivity(new Intent(activity.context, FansTabActivity.class));
	}
}

/*
 * Starts ChooseFriendsToShareActivity from the fans tabs to pick contacts to invite; the tab
 * screen stays underneath.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the screen for inviting contacts.
 */
final class FansTabShareClickListener implements View.OnClickListener {
	final FansTabActivity activity;

	FansTabShareClickListener(FansTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.startActivity(new Intent(activity.context, ChooseFriendsToShareActivity.class));
	}
}

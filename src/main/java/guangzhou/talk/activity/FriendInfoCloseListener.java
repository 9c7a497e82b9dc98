/*
 * Finishes the profile activity when its button is tapped and returns to the previous screen.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Closes the profile screen.
 */
final class FriendInfoCloseListener implements View.OnClickListener {

	final FriendInfoActivity activity;

	FriendInfoCloseListener(FriendInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}

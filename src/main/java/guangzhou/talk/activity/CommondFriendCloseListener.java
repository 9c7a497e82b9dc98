/*
 * Click handler that calls finish on CommondFriendActivity and sets no result before the screen
 * closes.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Closes the friend recommendations screen.
 */
final class CommondFriendCloseListener implements View.OnClickListener {

	final CommondFriendActivity activity;

	CommondFriendCloseListener(CommondFriendActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}

/*
 * Click handler that only calls show on the activity's menuPopup; it deletes nothing itself.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * "清空" asks before clearing the public messages.
 */
final class CommMessageMenuClickListener implements View.OnClickListener {
	final CommMessageActivity activity;

	CommMessageMenuClickListener(CommMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.menuPopup.show();
	}
}

/*
 * Finishes the delete conversations activity on click and returns to the previous screen without
 * deleting anything.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Closes the delete conversations screen.
 */
final class DelTalkFinishListener implements View.OnClickListener {

	final DelTalkActivity activity;

	DelTalkFinishListener(DelTalkActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}

/*
 * Click listener that closes the feedback screen without sending anything.
 */
package guangzhou.talk.activity;

import android.view.View;

final class FeedbackCloseListener implements View.OnClickListener {

	FeedbackCloseListener(FeedbackActivity act) {
		this.activity = act;
	}

	public final void onClick(View view) {
		this.activity.finish();
	}

	final FeedbackActivity activity;
}

/*
 * Click handler that finishes WCSuperManRecomActivity, returning to the screen beneath it without
 * submitting anything.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Closes the referrer screen.
 */
final class RecomFinishClickListener implements View.OnClickListener {

	final WCSuperManRecomActivity activity;

	RecomFinishClickListener(WCSuperManRecomActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}

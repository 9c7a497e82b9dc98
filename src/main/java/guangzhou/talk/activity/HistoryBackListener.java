/*
 * Back button handler that finishes IntegrationHistoryActivity when tapped.
 */
package guangzhou.talk.activity;

import android.view.View;

final class HistoryBackListener implements View.OnClickListener {
	final IntegrationHistoryActivity activity;

	HistoryBackListener(IntegrationHistoryActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		this.activity.finish();
	}
}

/*
 * Asks for the next page of history: pageNumber is raised before the task starts. The new number
 * and "20" are the two strings LoadHistoryTask passes to the history query.
 */
package guangzhou.talk.activity;

import android.view.View;

final class LoadMoreClickListener implements View.OnClickListener {

	final TalkTureActivity activity;

	LoadMoreClickListener(TalkTureActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		activity.pageNumber++;
		new LoadHistoryTask(this.activity).execute(new String[] { "" + activity.pageNumber,
				"20" });
	}
}

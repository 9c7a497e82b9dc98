/*
 * Waits until the activity's list view has been laid out, then anchors a loading TextPopup to it
 * and starts CallRecordsLoadTask. Until then it reposts itself on the activity's handler.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.view.TextPopup;

/**
 * Polls until the list has a size, then shows the loading popup and loads the call records.
 */
final class JobsPhoneLayoutWaiter implements Runnable {
	final JobsPhoneActivity activity;

	JobsPhoneLayoutWaiter(JobsPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		View view = activity.findViewById(R.id.listview);
		// A view with zero width or height has not been measured yet, so the popup is only ever
		// created on a sized anchor.
		if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
			activity.progressHelper = new TextPopup(activity.context, view, "加载中...");
			new CallRecordsLoadTask(activity).execute();
		} else {
			activity.handler.postDelayed(this, activity.preloadCount);
		}
	}
}

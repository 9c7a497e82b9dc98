/*
 * Waits until bottom_container has been laid out with a nonzero size. It then shows a loading
 * popup anchored to that view and starts profile loading: RefreshProfileTask always runs, and
 * FetchProfileTask also runs when a network is available.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.view.TextPopup;

final class WaitLayoutRunnable implements Runnable {
	final MyFutureActivity activity;

	WaitLayoutRunnable(MyFutureActivity myFutureActivity) {
		activity = myFutureActivity;
	}
	

	public final void run() {
		View v = activity.findViewById(R.id.bottom_container);
		
		// The popup needs an anchor with real dimensions. Until the view has them, the runnable
		// reposts itself on the activity's handler, using maxPhotos as the delay in milliseconds.
		if (v != null && v.getWidth() > 0 && v.getHeight() > 0) {
			activity.loadingDialog = new TextPopup(activity.context, activity.findViewById(R.id.bottom_container), "加载中...");
			// 检查网络
			if (CommonUtil.isNetworkConnected(activity.context)) {
				new RefreshProfileTask(activity).execute(new String[0]);
				new FetchProfileTask(activity).execute(new String[0]);						
			} else {
				
				new RefreshProfileTask(activity).execute(new String[0]);
			}
		} else {			
			activity.handler.postDelayed(this, activity.maxPhotos);
		}
	}
}

/*
 * Starts AppTypeListActivity's first data load once its main view has a nonzero width and height.
 * Until then it reposts itself on the activity's handler.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.view.TextPopup;

final class LoadWhenLaidOutRunnable implements Runnable {
	final AppTypeListActivity activity;

	LoadWhenLaidOutRunnable(final AppTypeListActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		final View view = this.activity.findViewById(R.id.main);
		if (view != null && view.getWidth() > 0
				&& view.getHeight() > 0) {
			// The popup is given the main view, so it is created only after that view has a size.
			this.activity.loadingView = new TextPopup(this.activity.context,
					this.activity.findViewById(R.id.main), "加载中...");
			// App types load in both branches. Recommended apps load only when a network is
			// present; otherwise a no-network toast is shown instead.
			if (CommonUtil.isNetworkConnected(this.activity.context)) {
				new AppTypeLoadTask(this.activity).execute(new String[0]);
				new RecomAppsLoadTask(this.activity).execute(new String[0]);

			} else {
				new AppTypeLoadTask(this.activity).execute(new String[0]);
				CommonUtil.showNoNetworkToast(this.activity.context);
			}

		} else {
			// layout not measured yet, try again later
			this.activity.handler.postDelayed(this,
					this.activity.pageSize);
		}
	}
}

/*
 * The activity's signedIn flag is checked first, so a day that is already checked in never reaches
 * the server. Otherwise a network connection is required before MainTabSignInTask starts; without
 * one the no-network toast is shown.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.Toast;

import guangzhou.qt.commond.CommonUtil;

/**
 * Side menu row "今日签到": checks in once a day.
 */
final class MainTabSignInClickListener implements View.OnClickListener {
	final MainTabActivity activity;

	MainTabSignInClickListener(MainTabActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		if (activity.signedIn) {
			// Duration 0 is Toast.LENGTH_SHORT.
			Toast.makeText(activity.context, "您今天已经签到过了", 0).show();
		} else if (CommonUtil.isNetworkConnected(activity.context)) {
			new MainTabSignInTask(activity).execute();
		} else {
			CommonUtil.showNoNetworkToast(activity.context);
		}
	}
}

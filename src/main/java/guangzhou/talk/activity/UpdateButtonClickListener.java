/*
 * Starts a VersionCheckTask when the device has a network connection; otherwise it only shows the
 * no-network toast.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.commond.CommonUtil;

/**
 * "软件升级": asks the server for the latest version.
 */
final class UpdateButtonClickListener implements View.OnClickListener {
	final AboutActivity activity;

	UpdateButtonClickListener(AboutActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		if (CommonUtil.isNetworkConnected(activity.context)) {
			// Each tap starts a new task, so repeated taps start repeated checks.
			new VersionCheckTask(activity).execute(new Object[0]);
		} else {
			CommonUtil.showNoNetworkToast(activity.context);
		}
	}
}

/*
 * When online, hands the activity's current loginState to LoginStateSubmitTask as its only
 * parameter. When offline, it shows the no-network toast and nothing is sent or saved.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.commond.CommonUtil;

/**
 * Sends the chosen login state.
 */
final class LoginStateSubmitClickListener implements View.OnClickListener {
	final LoginStateActivity activity;

	LoginStateSubmitClickListener(LoginStateActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		if (CommonUtil.isNetworkConnected(activity.activity)) {
			new LoginStateSubmitTask(activity).execute(new String[] { activity.loginState });
		} else {
			CommonUtil.showNoNetworkToast(activity.activity);
		}
	}
}

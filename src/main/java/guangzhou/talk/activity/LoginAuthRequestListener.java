/*
 * On click, starts AuthCodeRequestTask with no arguments when the device is online. Otherwise it
 * shows the shared no-network toast and sends nothing.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.commond.CommonUtil;

/**
 * Asks the server to send the service password to the stored number by SMS.
 */
final class LoginAuthRequestListener implements View.OnClickListener {
	final LoginAuthActivity activity;

	LoginAuthRequestListener(LoginAuthActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		if (CommonUtil.isNetworkConnected(activity.activity)) {
			new AuthCodeRequestTask(activity).execute(new String[0]);
		} else {
			CommonUtil.showNoNetworkToast(activity.activity);
		}
	}
}

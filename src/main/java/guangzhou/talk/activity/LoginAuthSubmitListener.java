/*
 * Validates before sending: a blank password is refused first, then connectivity is checked, and
 * only after both does LoginAuthTask run.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.Toast;

import guangzhou.qt.commond.CommonUtil;

/**
 * Logs in to the service account with the password typed in.
 */
final class LoginAuthSubmitListener implements View.OnClickListener {
	final LoginAuthActivity activity;

	LoginAuthSubmitListener(LoginAuthActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		// The text is trimmed, so a password of only spaces counts as empty and gets the toast
		// even when offline.
		if ("".equals(activity.passwordEdit.getText().toString().trim())) {
			Toast.makeText(activity.activity, "请输入密码", Toast.LENGTH_SHORT).show();
		} else if (CommonUtil.isNetworkConnected(activity.activity)) {
			new LoginAuthTask(activity).execute(new String[0]);
		} else {
			CommonUtil.showNoNetworkToast(activity.activity);
		}
	}
}

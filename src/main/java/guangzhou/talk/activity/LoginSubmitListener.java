/*
 * Checks in a fixed order: network, an empty number, CommonUtil.isMobileNumber, then an empty
 * password. The first failure shows its toast and stops, and only input that passes all four
 * starts LoginTask with the number and password.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.Toast;

import guangzhou.qt.commond.CommonUtil;

/**
 * Checks the phone number and password, then logs in.
 */
final class LoginSubmitListener implements View.OnClickListener {
	final LoginActivity activity;

	LoginSubmitListener(LoginActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		if (CommonUtil.isNetworkConnected(activity.activity)) {
			// Both values are trimmed, so surrounding spaces are never sent and an entry of only
			// spaces counts as empty.
			String phone = activity.accountEdit.getText().toString().trim();
			String password = activity.passwordEdit.getText().toString().trim();
			if (phone.equals("")) {
				Toast.makeText(activity.activity, "请输入您的手机号码", 0).show();
			} else if (!CommonUtil.isMobileNumber(phone)) {
				Toast.makeText(activity.activity, "请输入11位手机号码", 0).show();
			} else if (password.equals("")) {
				Toast.makeText(activity.activity, "请您输入密码", 0).show();
			} else {
				new LoginTask(activity).execute(new String[] { phone, password });
			}
		} else {
			CommonUtil.showNoNetworkToast(activity.activity);
		}
	}
}

/*
 * Validates before starting PasswordResetTask, checking in order the network, empty input and
 * number format, and shows one toast for the first check that fails.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.Toast;

import guangzhou.qt.commond.CommonUtil;

/**
 * Checks the typed account number (the number passed in when nothing is typed), then asks for a
 * new password by SMS.
 */
final class PasswordVerifyClickListener implements View.OnClickListener {
	final PasswordVertifyActivity activity;

	PasswordVerifyClickListener(PasswordVertifyActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		String phone = activity.phoneEdit.getText().toString().trim();
		if (phone.equals("")) {
			phone = activity.phoneNumber;
		}
		// The network check comes first, so offline the user sees the network toast even when the
		// number is empty or malformed.
		if (!CommonUtil.isNetworkConnected(activity.context)) {
			CommonUtil.showNoNetworkToast(activity.context);
		} else if (phone.equals("")) {
			Toast.makeText(activity.context, "请输入您的手机号码", 0).show();
		} else if (!CommonUtil.isMobileNumber(phone)) {
			Toast.makeText(activity.context, "请输入11位手机号码", 0).show();
		} else {
			new PasswordResetTask(activity).execute(new String[] { phone });
		}
	}
}

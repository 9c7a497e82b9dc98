/*
 * Validates the change-password form before starting ChangePasswordTask. The checks run in order:
 * network connection, new password non-empty and at least 6 characters after trimming,
 * confirmation likewise, old password non-empty, then new password and confirmation equal. The
 * first failed check shows its own toast and stops.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.Toast;

import guangzhou.qt.commond.CommonUtil;

final class ChangePasswordClickListener implements android.view.View.OnClickListener {

	final ChangePasswordActivity activity;

	ChangePasswordClickListener(ChangePasswordActivity changepasswordactivity) {
		super();
		activity = changepasswordactivity;
	}

	@Override
	public final void onClick(View view) {
		// Without a connection none of the fields are checked, and only the no-network toast
		// appears.
		if (CommonUtil.isNetworkConnected(activity.context))
			if (!activity.newPasswordEdit.getText().toString().trim()
					.equals("")
					&& activity.newPasswordEdit.getText().toString().trim()
							.length() >= 6) {
				if (!activity.confirmPasswordEdit.getText().toString().trim()
						.equals("")
						&& activity.confirmPasswordEdit.getText().toString()
								.trim().length() >= 6) {
					// The old password has no length rule, only the empty check.
					if (activity.oldPasswordEdit.getText().toString().trim()
							.equals("")) {
						Toast.makeText(activity.context, "旧密码不能为空",
								Toast.LENGTH_SHORT).show();
						return;
					}
					if (!activity.newPasswordEdit.getText().toString().trim()
							.equals(
									activity.confirmPasswordEdit.getText()
											.toString().trim())) {
						Toast.makeText(activity.context, "重设密码两次输入不一致",
								Toast.LENGTH_SHORT).show();
						return;
					}
					if (activity.newPasswordEdit.getText().toString().trim()
							.length() < 6
							|| activity.confirmPasswordEdit.getText()
									.toString().trim().length() < 6
							|| !activity.newPasswordEdit.getText().toString()
									.trim().equals(
											activity.confirmPasswordEdit
													.getText().toString().trim()))
						return;
					// Reached only when every check passes, for example new password and
					// confirmation both "abc123" (6 characters) and a non-empty old password.
					ChangePasswordTask changepasswordtask = new ChangePasswordTask(
							activity);
					String as[] = new String[0];
					changepasswordtask.execute(as);
				} else {
					Toast.makeText(activity.context, "确认密码不能为空且长度要大于等于6位",
							Toast.LENGTH_SHORT).show();
					return;
				}
			} else {
				// Toast duration 0 is Toast.LENGTH_SHORT.
				Toast.makeText(activity.context, "重设密码不能为空且长度要大于等于6位", 0)
						.show();
				return;
			}

		else
			CommonUtil.showNoNetworkToast(activity.context);
	}
}

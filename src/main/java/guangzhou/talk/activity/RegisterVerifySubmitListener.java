/*
 * Runs the same checks in the same order as RegisterVerifyNextListener: codeEdit is the phone,
 * phoneEdit the password and confirmPasswordEdit its repeat. When all checks pass, it starts
 * RegisterVerifyTask.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.Toast;

import guangzhou.qt.commond.CommonUtil;

final class RegisterVerifySubmitListener implements View.OnClickListener {
    final RegisterVerifyActivity activity;
    
    RegisterVerifySubmitListener(RegisterVerifyActivity activity) {
        this.activity = activity;
    }

	public final void onClick(View v) {
		// Without a connection, only the no-network toast appears and no field is checked.
		if (CommonUtil.isNetworkConnected(activity.activity)) {
			com.umeng.a.a.a(activity.activity, "YM_Event_RegSubmit");

			activity.passwordEdit.getText().toString()
					.trim();

			if ("".equals(activity.codeEdit.getText().toString().trim())) {
				Toast.makeText(activity.activity, "请输入您的手机号码", 0).show();
			} else if (!CommonUtil.isMobileNumber(activity.codeEdit
					.getText().toString().trim())) {
				Toast.makeText(activity.activity, "请输入11位手机号码", 1000).show();
			} else if (activity.phoneEdit.getText().toString().trim().equals("")) {
				Toast.makeText(activity.activity, "请您输入密码", 0).show();
			} else if (activity.phoneEdit.getText().toString().trim()
					.length() < 6) {
				Toast.makeText(activity.activity, "请输入六位以上的密码", 0).show();
			} else if (activity.confirmPasswordEdit.getText().toString()
					.trim().equals("")) {
				Toast.makeText(activity.activity, "请您输入确认密码", 0).show();
			} else if (!activity.phoneEdit.getText().toString().trim()
					.equals(activity.confirmPasswordEdit.getText().toString()
							.trim())) {
				Toast.makeText(activity.activity, "两次输入的密码不一致，请重新输入", 0).show();
			} else {
				new RegisterVerifyTask(activity).execute(new String[0]);
			}
		} else {
			CommonUtil.showNoNetworkToast(activity.activity);
		}

	}

}

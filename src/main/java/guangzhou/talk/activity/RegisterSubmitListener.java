/*
 * Checks the registration form in a fixed order, but only when a network connection is present.
 * The first failure is shown as a toast. When every check passes, it starts RegisterTask2.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.Toast;

import guangzhou.qt.commond.CommonUtil;

final class RegisterSubmitListener implements View.OnClickListener {
    final RegisterActivity activity;
    
    RegisterSubmitListener(RegisterActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        if (CommonUtil.isNetworkConnected(activity.activity)) {
            com.umeng.a.a.a(activity.activity, "YM_Event_RegSubmit2");

            if (activity.codeEdit.getText().toString().trim().equals("")) {
                Toast.makeText(activity.activity, "请输入您的昵称", 0).show();
            } else if (activity.codeEdit.getText().toString().trim().length() < 2) {
                Toast.makeText(activity.activity, "请输入两位以上的昵称", 0).show();
            } else if ("".equals(activity.verifyCode)) {
                Toast.makeText(activity.activity, "请选择您的性别", 0).show();
            } else if ("".equals(activity.nameEdit.getText().toString().trim())
                    || activity.nameEdit.getText().length() == 4) {
                new RegisterTask2(activity).execute(new String[0]);
            } else {
                Toast.makeText(activity.activity, "请确认幸运码为空或为4位数字", 0).show();
            }
        } else {
            CommonUtil.showNoNetworkToast(activity.activity);
        }

    }
    
}

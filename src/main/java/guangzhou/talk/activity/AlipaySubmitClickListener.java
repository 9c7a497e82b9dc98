/*
 * Validates the Alipay account before sending it. Without network it shows the network error;
 * otherwise a blank entry or one failing isAlipayAccount gets a toast, and only a valid account
 * starts AlipayAddTask.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.Toast;

import guangzhou.qt.commond.CommonUtil;

final class AlipaySubmitClickListener implements View.OnClickListener {
    final WCAddAlipayActivity activity;

    AlipaySubmitClickListener(WCAddAlipayActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {

        if (CommonUtil.isNetworkAvailable(activity.context)) {
            // Blank is tested first, so an empty entry gets the enter-account prompt rather than
            // the format error.
            if (activity.textAccount.getText().toString().trim().equals("")) {
                Toast.makeText(activity.context, "请输入您的支付宝账号", 1000)
                        .show();
            } else if (!CommonUtil.isAlipayAccount(activity.textAccount.getText()
                    .toString().trim())) {
                Toast.makeText(activity.context, "请输入正确的支付宝账号",
                        1000).show();
            } else {
                new AlipayAddTask(activity).execute(new String[0]);
            }

        } else {
            CommonUtil.showNetworkError(activity.context);
        }
    }
}

/*
 * Validates the phone number and amount typed on RechargePhoneActivity. When both pass, it starts
 * RechargePhoneTask on a new thread, and the task reports back through the handler kept here.
 */
package guangzhou.talk.activity;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import guangzhou.qt.commond.CommonUtil;

final class RechargePhoneSubmitListener implements View.OnClickListener {
    final RechargePhoneActivity activity;
    Handler handler;
    
    RechargePhoneSubmitListener(RechargePhoneActivity activity) {
        this.activity = activity;
    }
    
    public final void onClick(View v) {
        final String phone = activity.phoneEdit.getText().toString().trim();
        final String amount = activity.amountEdit.getText().toString();
        final String amountlist = activity.confirmEdit.getText().toString();
        // The handler is created in onClick, on the UI thread, so the task's messages are handled
        // there; a new handler replaces the old one on every click.
        handler = new RechargePhoneResultHandler(this);
        if (!CommonUtil.isMobileNumber(activity.phoneEdit.getText().toString().trim())) {
            Toast.makeText(activity.context, "请正确输入手机号", 0).show();
        } else if (amount.trim().length() <= 0) {
            Toast.makeText(activity.context, "请正确输入充值金额", 0).show();
        } else {
            new Thread(new RechargePhoneTask(this, amount, phone, amountlist)).start();
        }
    }
    
}

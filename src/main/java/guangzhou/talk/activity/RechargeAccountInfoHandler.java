/*
 * Applies the account lookup result on the handler's thread. Message 0 reports failure and closes
 * the screen. Message 1 carries a PageParams whose offset is shown as the balance and whose
 * pageNumber is the account status code.
 */
package guangzhou.talk.activity;

import android.os.Handler;
import android.widget.Toast;

import guangzhou.qt.model.PageParams;

final class RechargeAccountInfoHandler extends Handler {
    final RechargeAccountInfoActivity activity;
    
    RechargeAccountInfoHandler(RechargeAccountInfoActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(android.os.Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
        case 0:
            Toast.makeText(activity.context, "查询账户信息失败，请稍后再试", Toast.LENGTH_LONG).show();
            activity.finish();
            break;
        case 1:
            PageParams pageParams = (PageParams) msg.obj;
            // accountState is static, so the balance can still be read after this screen closes.
            RechargeAccountInfoActivity.accountState = pageParams.offset;
            activity.balanceView.setText(new StringBuilder(
                    String.valueOf(RechargeAccountInfoActivity.accountState)).append("元").toString());
            // Codes 1, 2, 3 and 99 become normal, reported lost, suspended and deleted; any other
            // code is shown as received.
            String str = pageParams.pageNumber;
            if ("1".equals(str)) {
                str = "正常";
            } else if ("2".equals(str)) {
                str = "挂失";
            } else if ("3".equals(str)) {
                str = "暂停服务";
            } else if ("99".equals(str)) {
                str = "删除";
            }
            activity.amountView.setText(str);
            // Cancel is enabled only when accountState is not the string "0"; otherwise the button
            // is left as it was.
            if (!"0".equals(RechargeAccountInfoActivity.accountState)) {
                activity.cancelButton.setEnabled(true);
            }
            break;
        }
    }
    
}

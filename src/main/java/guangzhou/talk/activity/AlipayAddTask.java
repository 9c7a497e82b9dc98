/*
 * Submits the Alipay account typed on the form. It shows a submitting popup, sends the trimmed
 * account through UserService off the UI thread, then reports the outcome on the UI thread and
 * sets the form's shared refresh flag.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.model.UserProfile;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.api.UserService;
import guangzhou.qt.view.TextPopup;

final class AlipayAddTask extends AsyncTask<Object, Object, Object> {
    final WCAddAlipayActivity activity;

    AlipayAddTask(WCAddAlipayActivity activity) {
        this.activity = activity;
    }

    protected final void onPreExecute() {
        activity.loadingDialog = new TextPopup(activity.context, activity.findViewById(R.id.activating_order), "提交中...");
    }

    protected final Object doInBackground(Object[] params) {
        // Only the trimmed account text is sent; the submit listener has already checked that it
        // is non-empty and passes isAlipayAccount.
        return new UserService(activity.context).postDeleteAction(activity.textAccount.getText().toString().trim());
    }

    protected final void onPostExecute(Object result) {
        UserProfile profile = (UserProfile) result;
        CommonCTQT.dismissPopup(activity.loadingDialog);
        // "0000" sets the refresh flag and closes the form; "02" and other codes clear the flag
        // and keep the form open, and other codes show the message held in phone.
        if (profile.getName().equals("0000")) {
            WCAddAlipayActivity.needRefresh = true;
            Toast.makeText(activity.context, "添加支付宝成功", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else if (profile.getName().equals("02")) {
            WCAddAlipayActivity.needRefresh = false;
            Toast.makeText(activity.context, "添加支付宝失败，与服务器连接出现错误",Toast.LENGTH_SHORT).show();
        } else {
            WCAddAlipayActivity.needRefresh = false;
            Toast.makeText(activity.context, profile.getPhone(),Toast.LENGTH_SHORT).show();
        }
    }
}

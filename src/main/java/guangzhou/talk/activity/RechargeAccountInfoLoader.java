/*
 * Fetches the agent balance through UserService and hands the outcome to activity.handler. A null
 * result is sent as message 0; otherwise message 1 carries the PageParams. These are the two cases
 * RechargeAccountInfoHandler acts on.
 */
package guangzhou.talk.activity;

import android.os.Message;

import guangzhou.qt.api.UserService;
import guangzhou.qt.model.PageParams;

final class RechargeAccountInfoLoader implements Runnable {
    final RechargeAccountInfoActivity activity;
    
    RechargeAccountInfoLoader(RechargeAccountInfoActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        PageParams pageParams = new UserService(activity.context)
                .loadAgentBalance();
        if (pageParams == null) {
            activity.handler.sendEmptyMessage(0);
        } else {
            Message itemMsg = new Message();
            itemMsg.obj = pageParams;
            itemMsg.what = 1;
            activity.handler.sendMessage(itemMsg);
        }
    }
    
}

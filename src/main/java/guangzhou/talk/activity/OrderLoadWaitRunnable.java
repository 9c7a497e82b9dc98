/*
 * Starts the order load once the screen's anchor view exists and has a size, since the loading
 * popup is placed against that view. Until then it reposts itself on the activity's handler. When
 * ready it shows the popup and either starts OrderListLoadTask or, offline, closes the popup and
 * shows the network error.
 */
package guangzhou.talk.activity;

import android.os.Handler;
import android.view.View;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.view.TextPopup;

final class OrderLoadWaitRunnable implements Runnable {

    final WCActivatingOrderActivity activity;

    OrderLoadWaitRunnable(WCActivatingOrderActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        // Retry later until the anchor view has been laid out
        View anchorView = activity.findViewById(R.id.activating_order);
            if (anchorView!=null){
                // Both width and height must be positive; a view that is found but not yet
                // measured reports 0 and is tried again.
                if ((anchorView.getWidth()>0)&&(anchorView.getHeight()>0)){
                    activity.loadingDialog = new TextPopup(activity.context, activity.findViewById(R.id.activating_order), "加载中...");
                    if (CommonUtil.isNetworkAvailable(activity.context)) {
                        new OrderListLoadTask(activity).execute(new String[0]);
                    }else{
                        CommonCTQT.dismissPopup(activity.loadingDialog);
                        CommonUtil.showNetworkError(activity.context);
                    }
                }else{
                    Handler localHandler = activity.handler;
                    // The value of maxRetries is passed as the delay in milliseconds; nothing
                    // counts the attempts, so reposting goes on until the view is ready.
                    long localDelay = activity.maxRetries;
                    localHandler.postDelayed(this, localDelay);
                }
            }else{
                Handler localHandler = activity.handler;
                long localDelay = activity.maxRetries;
                localHandler.postDelayed(this, localDelay);
            }

    }
}

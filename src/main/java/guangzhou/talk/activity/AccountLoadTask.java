/*
 * Fetches the account record off the UI thread through UserService, then on the UI thread closes
 * the activity's loading popup and hands the record to the activity for display. onPreExecute does
 * nothing, so any loading popup comes from whoever starts the task.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;

import guangzhou.qt.model.AccountInfo;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.api.UserService;

final class AccountLoadTask extends AsyncTask<Object, Object, Object> {
    final WCAccountActivity activity;

    AccountLoadTask(WCAccountActivity activity) {
        this.activity = activity;
    }

    protected final void onPreExecute() {
    }

    protected final Object doInBackground(Object[] arg0) {
        return new UserService(activity.context).loadAccountInfo();
    }

    protected final void onPostExecute(Object result) {
        AccountInfo activityItem = (AccountInfo) result;
        CommonCTQT.dismissPopup(activity.loadingDialog);
        // A record without an end time is not shown, but the popup has already been closed.
        if (activityItem.getEndTime() != null) {
            WCAccountActivity.showAccountInfo(activity, activityItem);
        }
    }
}

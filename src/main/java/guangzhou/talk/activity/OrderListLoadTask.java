/*
 * Loads the orders for the activating-order screen off the UI thread, then closes the loading
 * popup, fills the screen's order list and refreshes its adapter.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.api.UserService;

import java.util.List;

final class OrderListLoadTask extends AsyncTask<Object, Object, Object> {
    final WCActivatingOrderActivity activity;

    OrderListLoadTask(WCActivatingOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // This fixed "2" is the only argument sent to loadOrderDetails.
        String dataString = "2";
        return new UserService(activity.context).loadOrderDetails(dataString);
    }

    @Override
    protected void onPostExecute(Object result) {

        List list = (List) result;
        CommonCTQT.dismissPopup(activity.loadingDialog);
        // A non-empty result replaces the old list, while an empty one keeps the old rows and
        // shows a no-orders toast; the adapter is notified in both cases.
        if (list.size() > 0) {
            activity.orders.clear();
            activity.orders.addAll(list);

        } else {
            Toast.makeText(activity.context, "无待收货的订单", Toast.LENGTH_SHORT).show();
        }

        activity.orderAdapter.notifyDataSetChanged();
    }
}

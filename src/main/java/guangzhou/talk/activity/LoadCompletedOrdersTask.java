/*
 * Fetches order details via UserService.loadOrderDetails("3") off the UI thread, then updates the
 * activity's shared orders list on the UI thread.
 */
package guangzhou.talk.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;

import java.util.List;

final class LoadCompletedOrdersTask extends AsyncTask {
	
	final WCSucceedOrderActivity activity;
	
	LoadCompletedOrdersTask( WCSucceedOrderActivity activity ) {
		super();
		this.activity = activity;
	}

	protected final void onPreExecute() {
	}

	protected final Object doInBackground( Object... params ) {
		return (new UserService( this.activity.context )).loadOrderDetails( "3" );
	}
	
	protected final void onPostExecute( Object result ) {
		CommonCTQT.dismissLoading( this.activity.loadingDialog );
		// An empty result keeps the old orders and shows a short toast, while any other List
		// replaces them; the adapter is notified in both cases.
		if ( ( (List)result ).size() > 0 ) {
			this.activity.orders.clear();
			this.activity.orders.addAll( (List)result );
			
		} else {
			Toast.makeText( this.activity.context, "\u65e0\u5df2\u5b8c\u6210\u7684\u8ba2\u5355", 0).show();
			
		}
		
		this.activity.orderAdapter.notifyDataSetChanged();
	}
}

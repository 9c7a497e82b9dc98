/*
 * Routes list clicks on the surfing main screen by position. 0, 1 and 2 open JifenActivity,
 * BussinessHandleActivity and AppTypeListActivity, and -1 opens LoginAuthActivity. Position 4,
 * when the network is up, creates a RechargeHandler in the handler field and then starts an
 * ExistsCheckTask thread.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import guangzhou.qt.commond.CommonUtil;

final class SurfingMainItemClickListener implements AdapterView.OnItemClickListener {
	
	final SurfingMainActivity activity;
	
	Handler handler;
	
	SurfingMainItemClickListener(SurfingMainActivity activity){
		
		this.activity = activity;
	}

	/**
	 * The byte argument is ignored, and construction goes straight to the one-argument
	 * constructor.
	 */
	SurfingMainItemClickListener(SurfingMainActivity activity, byte unused){
		
		this(activity);
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		if(position == -1){
	    	Intent pingweiIntent = new Intent(activity.context, LoginAuthActivity.class);

	    	activity.startActivity(pingweiIntent);
		}else {
			if (position == 0) {
				Intent integralIntent = new Intent(activity.context, JifenActivity.class);

				activity.startActivity(integralIntent);

			} else if (position == 1) {
				
				Intent serviceIntent = new Intent(activity.context, BussinessHandleActivity.class);

				activity.startActivity(serviceIntent);

			} else if(position == 2){
				Intent appIntent = new Intent(activity.context, AppTypeListActivity.class);
				
				activity.startActivity(appIntent);
			}
		}
		
    	// This test stands apart from the chain above, so position 4 reaches it after that chain
    	// matches nothing. A position such as 3 does nothing.
    	if (position == 4) {
    		if(CommonUtil.isNetworkConnected(activity.context)){
    			handler=new RechargeHandler(this);
    			new Thread(new ExistsCheckTask(this)).start();
    		}else{
    			CommonUtil.showNoNetworkToast(activity.context);
    		}
		}
	}

}

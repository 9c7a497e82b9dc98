/*
 * Reposts itself on the activity's handler with a delay of maxCount milliseconds until mainView
 * exists with a non-zero size. It then starts ShareFriendLoadTask if the network is connected, or
 * shows the no-network toast.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonUtil;

final class ShareFriendLoadRunnable implements Runnable {
	
	final ShareWithMessageActivity activity;
	
	ShareFriendLoadRunnable(ShareWithMessageActivity activity){
		
		this.activity = activity;
	}
	
	@Override
	public final void run() {

		View view = activity.findViewById(R.id.mainView);
		
		if(view != null && view.getWidth() > 0 && view.getHeight() > 0){
			if(CommonUtil.isNetworkConnected(activity.context)){	
				new ShareFriendLoadTask(activity).execute();
			}else{
				CommonUtil.showNoNetworkToast(activity.context);
			}
		}else{
			activity.handler.postDelayed(this, activity.maxCount);
		}
	}    
}

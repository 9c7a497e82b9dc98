/*
 * Waits until the activity's mainView exists and has a non-zero width and height, then opens a
 * loading popup and either starts SetFamilyLoadTask or reports that there is no network. Until the
 * view is measured, it reposts itself on the activity's handler with a delay of activity.countdown
 * milliseconds and tries again.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.view.TextPopup;

final class SetFamilyLoadRunnable implements Runnable {

	final SetFamilyActivity activity;
	
	SetFamilyLoadRunnable(SetFamilyActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void run() {

		View view = activity.findViewById(R.id.mainView);
		
		// The popup is built from mainView, so the size check runs before it is created.
		if(view != null && view.getWidth() > 0 && view.getHeight() > 0){
			activity.loadingDialog = new TextPopup(activity.context, activity.findViewById(R.id.mainView), "加载中...");
			if(CommonUtil.isNetworkConnected(activity.context)){
				SetFamilyLoadTask familyLoadTask = new SetFamilyLoadTask(activity);
				familyLoadTask.execute();
			}else{
				// With no network no task starts to dismiss the popup, so it is closed here.
				CommonCTQT.dismissLoading(activity.loadingDialog);
				CommonUtil.showNoNetworkToast(activity.context);
			}
		}else{
			activity.handler.postDelayed(this, activity.countdown);
		}
	}
}

/*
 * Handles the first of FourOptionPopup's options. When online it records status "0" on the popup
 * and passes that status to a LoginStateTask; offline it closes the popup and shows the no-network
 * toast.
 */
package guangzhou.qt.view;

import android.view.View;

import guangzhou.qt.commond.CommonUtil;

final class FirstOptionClickListener2 
	implements View.OnClickListener {
	
	final FourOptionPopup popup;
	
	FirstOptionClickListener2(FourOptionPopup popup) {
		this.popup = popup;
	}
	
	public final void onClick(View v) {
		if (CommonUtil.isNetworkConnected(popup.context)) {
			popup.status = "0";
			new LoginStateTask(popup).execute(new String[]{popup.status});
		} else {
			popup.popupWindow.dismiss();
			CommonUtil.showNoNetworkToast(popup.context);
		}
	}

}

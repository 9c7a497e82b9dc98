/*
 * Closes ListPopup's window when its cancel button is tapped, without reporting any choice.
 */
package guangzhou.qt.view;

import android.view.View;

final class ListPopupCancelListener 
	implements View.OnClickListener {
	
	final ListPopup popup;
	
	ListPopupCancelListener(ListPopup popup) {
		this.popup = popup;
	}
	
	public final void onClick(View arg0) {
		popup.popupWindow.dismiss();
	}

}

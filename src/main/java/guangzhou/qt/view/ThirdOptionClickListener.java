/*
 * Reports the third share option to SharePopup's listener as index 2, then closes the popup.
 */
package guangzhou.qt.view;

import android.view.View;

final class ThirdOptionClickListener 
	implements View.OnClickListener {
	
	final SharePopup popup;
	
	ThirdOptionClickListener(SharePopup popup) {
		this.popup = popup;
	}
	
	public final void onClick(View v) {
		popup.optionListener.onOptionSelected(2);
		popup.popupWindow.dismiss();
	}

}

/*
 * Reports the second share option to SharePopup's listener as index 1, then closes the popup.
 */
package guangzhou.qt.view;

import android.view.View;

final class SecondOptionClickListener 
	implements View.OnClickListener {
	
	final SharePopup popup;
	
	SecondOptionClickListener(SharePopup popup) {
		this.popup = popup;
	}
	
	public final void onClick(View v) {
		popup.optionListener.onOptionSelected(1);
		popup.popupWindow.dismiss();
	}

}

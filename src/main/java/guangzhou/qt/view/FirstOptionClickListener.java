/*
 * Reports the first share option to SharePopup's listener as index 0, then closes the popup
 * window.
 */
package guangzhou.qt.view;

import android.view.View;

final class FirstOptionClickListener 
	implements View.OnClickListener {
	
	final SharePopup popup;
	
	FirstOptionClickListener(SharePopup popup) {
		this.popup = popup;
	}
	
	public final void onClick(View v) {
		popup.optionListener.onOptionSelected(0);
		popup.popupWindow.dismiss();
	}

}

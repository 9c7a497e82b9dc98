/*
 * Closes ListPopup's window on back or menu, clearing focusability before dismissing.
 */
package guangzhou.qt.view;

import android.view.KeyEvent;
import android.view.View;

final class ListPopupKeyListener 
	implements View.OnKeyListener {
	
	final ListPopup popup;
	
	ListPopupKeyListener(ListPopup popup) {
		this.popup = popup;
	}
	
	public final boolean onKey(View v, int keyCode, KeyEvent evt) {
		if (keyCode == evt.KEYCODE_BACK) {
			popup.popupWindow.setFocusable(false);
    		popup.popupWindow.dismiss();
		} else if (keyCode == evt.KEYCODE_MENU) {
			popup.popupWindow.setFocusable(false);
    		popup.popupWindow.dismiss();
		}
		
		// False leaves the key unconsumed; the handler runs for press and release alike, since the
		// action is not checked.
		return false;
	}

}

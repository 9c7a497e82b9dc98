/*
 * Closes the ReportPopup on the back or menu key, clearing focusability before dismissing. It
 * returns false for every key, so no event is consumed and each continues to normal handling.
 */
package guangzhou.qt.view;

import android.view.KeyEvent;
import android.view.View;

final class ReportPopupKeyListener implements View.OnKeyListener
{
	ReportPopupKeyListener(ReportPopup ui)
	{
		owner = ui;
	}

	final ReportPopup owner;

	@Override
	public final boolean onKey(View v, int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			owner.popup.setFocusable(false);
			owner.popup.dismiss();
		}
		else if (keyCode == KeyEvent.KEYCODE_MENU)
		{
			owner.popup.setFocusable(false);
			owner.popup.dismiss();
		}
		return false;
	}

}

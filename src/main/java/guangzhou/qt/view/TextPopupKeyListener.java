/*
 * Closes the TextPopup on the back or menu key, clearing focusability before dismissing. It
 * returns false for every key, so no event is consumed and each continues to normal handling.
 */
package guangzhou.qt.view;

import android.view.KeyEvent;
import android.view.View;

final class TextPopupKeyListener implements View.OnKeyListener
{
	TextPopupKeyListener(TextPopup ui)
	{
		this.owner = ui;
	}

	final TextPopup owner;

	@Override
	public final boolean onKey(View v, int keyCode, KeyEvent event)
	{
		//如果点击后退或菜单则关闭弹窗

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

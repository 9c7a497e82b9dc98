/*
 * Closes the FourOptionPopup's popup window when clicked and does nothing else.
 */
package guangzhou.qt.view;

import android.view.View;

final class DismissClickListener implements View.OnClickListener
{
	DismissClickListener(FourOptionPopup dialog)
	{
		this.dialog = dialog;
	}

	final FourOptionPopup dialog;

	@Override
	public final void onClick(View v)
	{
		dialog.popupWindow.dismiss();
	}

}

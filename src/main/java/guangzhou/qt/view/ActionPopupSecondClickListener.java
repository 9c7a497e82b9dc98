/*
 * Reports index 1 to the ActionPopup's callback, then dismisses the popup, so the callback runs
 * while it is still showing.
 */
package guangzhou.qt.view;

import android.view.View;

final class ActionPopupSecondClickListener implements View.OnClickListener
{
	ActionPopupSecondClickListener(ActionPopup ui)
	{
		owner = ui;
	}

	final ActionPopup owner;

	@Override
	public final void onClick(View v)
	{
		// 执行第二个按钮设置的操作
		owner.callback.onActionSelected(1);
		owner.popup.dismiss();
	}

}

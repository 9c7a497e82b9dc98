/*
 * Reports index 0 to the ActionPopup's callback, then dismisses the popup, so the callback runs
 * while it is still showing.
 */
package guangzhou.qt.view;

import android.view.View;

final class ActionPopupFirstClickListener implements View.OnClickListener
{
	ActionPopupFirstClickListener(ActionPopup ui)
	{
		owner = ui;
	}

	final ActionPopup owner;

	@Override
	public final void onClick(View v)
	{
		// 执行第一个按钮设置的操作
		owner.callback.onActionSelected(0);
		owner.popup.dismiss();
	}

}

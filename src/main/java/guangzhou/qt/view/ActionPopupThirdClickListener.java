/*
 * Reports index 2, sent by the cancel button, to the ActionPopup's callback, then dismisses the
 * popup.
 */
package guangzhou.qt.view;

import android.view.View;

final class ActionPopupThirdClickListener implements View.OnClickListener
{
	ActionPopupThirdClickListener(ActionPopup ui)
	{
		owner = ui;
	}

	final ActionPopup owner;

	@Override
	public final void onClick(View v)
	{
		// 执行第三个按钮设置的操作
		owner.callback.onActionSelected(2);
		owner.popup.dismiss();
	}

}

/*
 * When online, sets the popup's status to "2" and then starts LoginStateTask, which sends that
 * value and saves the same field on success. When offline, it closes the popup and shows the
 * no-network toast.
 */
package guangzhou.qt.view;

import android.view.View;

import guangzhou.qt.commond.CommonUtil;

final class LoginStateTwoClickListener implements View.OnClickListener
{
	LoginStateTwoClickListener(FourOptionPopup dialog)
	{
		this.dialog = dialog;
	}

	final FourOptionPopup dialog;

	@Override
	public final void onClick(View v)
	{
		boolean isNetworkConnected = CommonUtil
				.isNetworkConnected(dialog.context);
		if (isNetworkConnected)
		{
			dialog.status = "2";
			new LoginStateTask(dialog).execute(new String[] { dialog.status });
		}
		else
		{
			dialog.popupWindow.dismiss();
			CommonUtil.showNoNetworkToast(dialog.context);
		}

	}

}

/*
 * Wired to the popup's first option button. When online, it starts ReportTask with option "0" for
 * the popup's target; when offline, it closes the popup and shows the no-network toast.
 */
package guangzhou.qt.view;

import android.view.View;

import guangzhou.qt.commond.CommonUtil;

/**
 * 按下选择按钮发送0号信息
 */
final class ReportOptionZeroClickListener implements View.OnClickListener
{
	ReportOptionZeroClickListener(ReportPopup ui)
	{
		owner = ui;
	}

	final ReportPopup owner;

	@Override
	public final void onClick(View v)
	{
		boolean isNetworkConnected = CommonUtil
				.isNetworkConnected(owner.context);
		if (isNetworkConnected)
		{
			new ReportTask(this.owner).execute(new String[] { String.valueOf(0) });
		}
		else
		{
			owner.popup.dismiss();
			CommonUtil.showNoNetworkToast(owner.context);
		}

	}

}

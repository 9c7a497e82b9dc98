/*
 * Wired to the popup's third option button. When online, it starts ReportTask with option "2" for
 * the popup's target; when offline, it closes the popup and shows the no-network toast.
 */
package guangzhou.qt.view;

import android.view.View;

import guangzhou.qt.commond.CommonUtil;

final class ReportOptionTwoClickListener implements View.OnClickListener
{
	ReportOptionTwoClickListener(ReportPopup ui)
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
			new ReportTask(this.owner).execute(new String[] { String.valueOf(2) });
		}
		else
		{
			owner.popup.dismiss();
			CommonUtil.showNoNetworkToast(owner.context);
		}

	}

}

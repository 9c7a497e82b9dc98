/*
 * Closes the report popup without sending a report or calling its callback.
 */
package guangzhou.qt.view;

import android.view.View;

final class ReportCancelClickListener implements View.OnClickListener
{
	ReportCancelClickListener(ReportPopup ui)
	{
		owner = ui;
	}

	final ReportPopup owner;

	@Override
	public final void onClick(View v)
	{
		owner.popup.dismiss();
	}

}

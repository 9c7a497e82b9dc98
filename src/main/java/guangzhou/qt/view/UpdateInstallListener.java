/*
 * Handles the install button of the download-finished dialog by calling installApk on the
 * handler's UpdateVesrion owner.
 */
package guangzhou.qt.view;

import android.content.DialogInterface;

final class UpdateInstallListener implements DialogInterface.OnClickListener
{
	UpdateInstallListener(UpdateHandler ui)
	{
		handler = ui;
	}

	final UpdateHandler handler;

	@Override
	public final void onClick(DialogInterface dialog, int arg1)
	{
		handler.owner.installApk();

	}

}

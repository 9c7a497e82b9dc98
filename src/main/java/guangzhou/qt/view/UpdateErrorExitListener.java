/*
 * Handles the only button of the update-error dialog by calling exitApp on the handler's
 * UpdateVesrion owner.
 */
package guangzhou.qt.view;

import android.content.DialogInterface;

final class UpdateErrorExitListener implements DialogInterface.OnClickListener
{
	UpdateErrorExitListener(UpdateHandler ui)
	{
		handler = ui;
	}

	final UpdateHandler handler;

	@Override
	public final void onClick(DialogInterface dialog, int arg1)
	{
		handler.owner.exitApp();

	}

}

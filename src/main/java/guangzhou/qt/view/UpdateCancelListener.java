/*
 * Handles the exit button of the download-finished dialog by calling finish on the handler's
 * UpdateVesrion owner.
 */
package guangzhou.qt.view;

import android.content.DialogInterface;

final class UpdateCancelListener implements DialogInterface.OnClickListener
{
	UpdateCancelListener(UpdateHandler ui)
	{
		handler = ui;
	}

	final UpdateHandler handler;

	@Override
	public final void onClick(DialogInterface dialog, int arg1)
	{
		handler.owner.finish();
	}

}

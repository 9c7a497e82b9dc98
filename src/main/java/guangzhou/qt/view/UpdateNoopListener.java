/*
 * Dialog button listener whose onClick does nothing, so a click only gets AlertDialog's default
 * dismissal.
 */
package guangzhou.qt.view;

import android.content.DialogInterface;

final class UpdateNoopListener implements DialogInterface.OnClickListener
{
	UpdateNoopListener(UpdateVesrion ui)
	{
		owner = ui;
	}

	final UpdateVesrion owner;

	@Override
	public final void onClick(DialogInterface dialog, int arg1)
	{
		
	}

}

/*
 * Closes the update dialog and leaves the current version and the screen as they are.
 */
package guangzhou.talk.activity;

import android.content.DialogInterface;

/**
 * The update dialog's "取消": closes the dialog.
 */
final class UpdateCancelClickListener implements DialogInterface.OnClickListener {
	final AboutActivity activity;

	UpdateCancelClickListener(AboutActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

/*
 * Dialog callback that stores the chosen gender row on MyFutureActivity and updates genderText
 * before closing the dialog.
 */
package guangzhou.talk.activity;

import android.content.DialogInterface;

final class GenderSelectListener implements DialogInterface.OnClickListener {
	final GenderDialogClickListener owner;

	GenderSelectListener(GenderDialogClickListener gdcl) {
		owner = gdcl;
	}
	
	

	public final void onClick(DialogInterface dialog, int which) {
		// The row index itself becomes the code, so row 0 gives "0" and row 1 gives "1". Only
		// these two rows change the label text.
		owner.activity.genderCode = String.valueOf(which);
		if (which == 0) {
			owner.activity.genderText.setText("女");
		} else if (which == 1) {
			owner.activity.genderText.setText("男");
		}
		dialog.dismiss();		
	}
}

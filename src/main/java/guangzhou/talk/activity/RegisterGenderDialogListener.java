/*
 * Stores the chosen item's index as a string in verifyCode, which RegisterSubmitListener requires
 * and RegisterTask2 sends. The label assumes index 0 is female and 1 is male.
 */
package guangzhou.talk.activity;

import android.content.DialogInterface;

final class RegisterGenderDialogListener implements DialogInterface.OnClickListener {
    final RegisterGenderClickListener owner;
    
    RegisterGenderDialogListener(RegisterGenderClickListener owner) {
        this.owner = owner;
    }
    
    public final void onClick(DialogInterface dialog, int which) {
		owner.activity.verifyCode = String.valueOf(which);
		if (which == 0) {
			owner.activity.tipView.setText("女");
		} else if (which == 1) {
			owner.activity.tipView.setText("男");
		}
		dialog.dismiss();
	}
    
}

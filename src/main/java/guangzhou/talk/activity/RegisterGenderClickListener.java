/*
 * Hides the soft keyboard first, then shows a list dialog of the genders array;
 * RegisterGenderDialogListener writes the choice back to the registration screen.
 */
package guangzhou.talk.activity;

import android.app.AlertDialog;
import android.view.View;

final class RegisterGenderClickListener implements View.OnClickListener {
    final RegisterActivity activity;
    
    RegisterGenderClickListener(RegisterActivity activity) {
        this.activity = activity;
    }
    
    public final void onClick(View v) {
        RegisterActivity.hideKeyboard(activity);
		new AlertDialog.Builder(activity)
				.setItems(R.array.genders, new RegisterGenderDialogListener(this))
				.show();
				
			}
    
}

/*
 * Closes the phone-and-password registration step on click without validating or submitting
 * anything typed.
 */
package guangzhou.talk.activity;

import android.view.View;

final class RegisterVerifyCloseListener implements View.OnClickListener {
    final RegisterVerifyActivity activity;
    
    RegisterVerifyCloseListener(RegisterVerifyActivity activity) {
        this.activity = activity;
    }
    
	public final void onClick(View v) {
		activity.finish();
	}
    
}

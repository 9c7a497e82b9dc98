/*
 * Closes the registration screen on click, discarding the form without submitting it.
 */
package guangzhou.talk.activity;

import android.view.View;

final class RegisterCloseListener implements View.OnClickListener {
    final RegisterActivity activity;
    
    RegisterCloseListener(RegisterActivity activity) {
        this.activity = activity;
    }
    
	public final void onClick(View v) {
		activity.finish();
	}
    
}

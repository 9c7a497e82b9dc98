/*
 * Closes the phone top-up screen on click, dropping whatever was typed without starting a top-up.
 */
package guangzhou.talk.activity;

import android.view.View;

final class RechargePhoneCloseListener implements View.OnClickListener {
    final RechargePhoneActivity activity;
    
    RechargePhoneCloseListener(RechargePhoneActivity activity) {
        this.activity = activity;
    }
    
	public final void onClick(View v) {
		activity.finish();
	}
    
}

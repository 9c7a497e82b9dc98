/*
 * Opens RechargeAccountActivity on click and leaves the account info screen underneath, so
 * returning from it shows this screen again.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class RechargeAccountOpenListener implements View.OnClickListener {
    final RechargeAccountInfoActivity activity;
    
    RechargeAccountOpenListener(RechargeAccountInfoActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        activity.startActivity(new Intent(activity.context,
                RechargeAccountActivity.class));
    }
    
}

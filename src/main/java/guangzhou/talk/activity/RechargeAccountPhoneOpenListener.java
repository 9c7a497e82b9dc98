package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the phone top-up, which pays from the balance this screen loaded; when the balance is
 * short, RechargePhoneResultHandler goes on to the phone-fee payment page.
 */
final class RechargeAccountPhoneOpenListener implements View.OnClickListener {
    final RechargeAccountInfoActivity activity;
    
    RechargeAccountPhoneOpenListener(RechargeAccountInfoActivity activity) {
        this.activity = activity;
    }
    
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity.context,
                RechargePhoneActivity.class));
    }
    
}

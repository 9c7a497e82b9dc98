package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the account recharge screen with "rechargephone" set to true, the same extra that
 * RechargePhoneResultHandler sends when the balance is short.
 */
final class RechargeAccountPhoneOpenListener implements View.OnClickListener {
    final RechargeAccountInfoActivity activity;
    
    RechargeAccountPhoneOpenListener(RechargeAccountInfoActivity activity) {
        this.activity = activity;
    }
    
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity.context,
                RechargeAccountActivity.class).putExtra("rechargephone", true));
    }
    
}

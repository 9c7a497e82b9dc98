/*
 * Turns the outcome codes posted by RechargePhoneTask into UI. Code 0 shows success and closes the
 * screen. Code 1 shows failure and leaves the form for another try. Code 2 opens
 * RechargeAccountActivity with rechargephone set and closes this screen.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class RechargePhoneResultHandler extends Handler {
    final RechargePhoneSubmitListener owner;
    
    RechargePhoneResultHandler(RechargePhoneSubmitListener owner) {
        this.owner = owner;
    }
    
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			Toast.makeText(owner.activity.context, "充值成功", 0).show();
			owner.activity.finish();
			break;
		case 1:
			Toast.makeText(owner.activity.context, "充值失败", 0).show();
			break;
		case 2:
			owner.activity.startActivity(new Intent(owner.activity.context, RechargeAccountActivity.class).putExtra("rechargephone", true));
			owner.activity.finish();
			break;
		}
	}
    
}

/*
 * Turns the recharge status codes into UI: 0 asks whether to open recharge, and confirming starts
 * RechargeTask. 1 opens RechargeAccountInfoActivity, and 20 shows a failure toast. Other codes are
 * ignored.
 */
package guangzhou.talk.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 处理充值开通状态消息
 * 
 */
final class RechargeHandler extends Handler {

	final SurfingMainItemClickListener owner;

	RechargeHandler(SurfingMainItemClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			// The prompt is built anew for each 0 message, with fresh confirm and cancel
			// listeners.
			AlertDialog.Builder builder = new AlertDialog.Builder(
					owner.activity.context);
			builder.setMessage("您还没有开通充值功能，现在要开通吗?");
			builder.setTitle("提示");
			builder.setPositiveButton("确认", new RechargeConfirmListener(this));
			builder.setNegativeButton("取消", new CancelDialogListener(this));
			builder.show();
			break;
		case 1:
			owner.activity.startActivity(new Intent(owner.activity.context,
					RechargeAccountInfoActivity.class));
			break;
		case 20:
			Toast.makeText(owner.activity.context, "开通充值失败", 1).show();
			break;
		}
	}
}

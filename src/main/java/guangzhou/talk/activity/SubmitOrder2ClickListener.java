/*
 * Validates WCOrderConfirm2Activity before submitting. A card place must be chosen first, then an
 * address must exist, then the network must be up before OrderSubmitTask starts.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.Toast;

import guangzhou.qt.commond.CommonUtil;

final class SubmitOrder2ClickListener implements View.OnClickListener {
	final WCOrderConfirm2Activity activity;

	SubmitOrder2ClickListener(final WCOrderConfirm2Activity activity) {
		this.activity = activity;
	}

	public final void onClick(final View view) {
		WCOrderConfirm2Activity activity = this.activity;
		if (activity.cardPlace == null) {
			Toast.makeText(activity.getApplicationContext(), "请选择套餐卡归属地", Toast.LENGTH_LONG).show();

		} else if (this.activity.addressId == null) {
			Toast.makeText(this.activity.getApplicationContext(), "请填写收货地址信息", Toast.LENGTH_LONG).show();

		} else {
			// A partly typed referrer number of 1 to 10 characters only produces a warning toast,
			// and submission still goes ahead.
			if (this.activity.referrerPhoneEdit != null
					&& this.activity.referrerPhoneEdit.getText().toString().length() > 0
					&& this.activity.referrerPhoneEdit.getText().toString().length() < 11) {
				Toast.makeText(
						this.activity.getApplicationContext(),
						"推荐人手机号输入位数不足十一位", Toast.LENGTH_LONG).show();
			}
			activity = this.activity;
			// Without a network a dialog is shown instead of a toast, and nothing is submitted.
			if (!CommonUtil.isNetworkConnected(activity.getApplicationContext())) {
				CommonUtil.showNoNetworkDialog(activity);

			} else {
				new OrderSubmitTask(this.activity).execute();
			}
		}
	}
}

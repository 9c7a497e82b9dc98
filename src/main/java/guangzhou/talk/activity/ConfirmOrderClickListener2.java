/*
 * Guards order submission on WCOrderConfirmActivity. It checks the network first, then checks that
 * an address id was loaded, and only then starts SubmitOrderTask.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.Toast;

import guangzhou.qt.commond.CommonUtil;

final class ConfirmOrderClickListener2 implements View.OnClickListener {
	final WCOrderConfirmActivity activity;

	ConfirmOrderClickListener2(final WCOrderConfirmActivity activity) {
		this.activity = activity;
	}

	public final void onClick(final View view) {
		if (!CommonUtil.isNetworkConnected(this.activity.getApplicationContext())) {
			CommonUtil.showNoNetworkToast(this.activity);

		} else if (this.activity.addressId == null) {
			Toast.makeText(this.activity.getApplicationContext(), "请填写收货人详细信息", Toast.LENGTH_LONG).show();

		} else {
			// An empty argument array is passed, so nothing reaches the task through execute.
			new SubmitOrderTask(this.activity).execute(new String[0]);
		}
	}
}

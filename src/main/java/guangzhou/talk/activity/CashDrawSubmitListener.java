/*
 * Checks first for a network and then for a bound account, showing a toast for the first one
 * missing, and only then starts CashDrawSubmitTask. Because the network check comes first, an
 * offline user never sees the account prompt.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.Toast;

import guangzhou.qt.commond.CommonUtil;

/**
 * Asks for the withdrawal once an account of the chosen type is bound.
 */
final class CashDrawSubmitListener implements View.OnClickListener {

	final WCCashDrawActivity activity;

	CashDrawSubmitListener(WCCashDrawActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (!CommonUtil.isNetworkConnected(activity.context)) {
			CommonUtil.showNoNetworkToast(activity.context);
		} else if (!activity.accountBound) {
			Toast.makeText(activity.context, "请先添加账户", Toast.LENGTH_SHORT).show();
		} else {
			new CashDrawSubmitTask(activity).execute();
		}
	}

}

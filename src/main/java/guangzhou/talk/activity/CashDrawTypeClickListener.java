/*
 * Stores the code type on the activity before calling the static openRandomCode; any pay type
 * other than "1", including null, yields "3".
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Adds or changes the account of the shown pay type: the bank ("1") goes through code type "2",
 * Alipay ("2") through code type "3".
 */
final class CashDrawTypeClickListener implements View.OnClickListener {

	final WCCashDrawActivity activity;

	CashDrawTypeClickListener(WCCashDrawActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.selectedType = "1".equals(activity.payType) ? "2" : "3";
		WCCashDrawActivity.openRandomCode(activity);
	}

}

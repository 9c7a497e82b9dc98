/*
 * Builds a Chinese enquiry text around the order's shop name and hands it to
 * CommonUtil.openSmsCompose with the application context.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.commond.CommonUtil;

/**
 * Opens the SMS composer with an enquiry about the order shown.
 */
final class OrderInfoSmsClickListener implements View.OnClickListener {

	final WCOrderInfoActivity activity;

	OrderInfoSmsClickListener(WCOrderInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The shop name is concatenated as it is; a null name would appear as the text "null".
		String message = "您好，我想咨询订单“" + activity.orderBean.getShopName() + "”的配送情况。";
		CommonUtil.openSmsCompose(activity.getApplicationContext(), message);
	}

}

/*
 * Builds a share text from the package's name, fare, data and price, and hands it to CommonUtil's
 * SMS composer.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.commond.CommonUtil;

/**
 * Builds an SMS text from the package shown and opens the SMS composer with it.
 */
final class TcDetailShareClickListener implements View.OnClickListener {

	final WCTcDetailActivity activity;

	TcDetailShareClickListener(WCTcDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// An activity price of "0" means there is none, so the regular price is quoted.
		String price = "0".equals(activity.actPrice) ? activity.price : activity.actPrice;
		// The fields are joined as they stand. E.g. name "A", fare "X", flow "Y" and price "99"
		// give "…A，全天X，Y上网流量…仅需99元…".
		String shareMessage = "我在钱途聚财有惊喜发现：" + activity.setmealName + "，全天" + activity.fare + "，" + activity.flow
				+ "上网流量，还送千元话费，现在仅需" + price + "元，下单还有现金奖励。赶快注册钱途客户端上聚财来看看吧！下载地址：http://download.example/client";
		CommonUtil.openSmsCompose(activity.getApplicationContext(), shareMessage);
	}

}

/*
 * Opens the SMS composer with a fixed recommendation text; unlike the detail share, nothing in it
 * depends on the screen's data.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.commond.CommonUtil;

/**
 * Opens the SMS composer with a message recommending the mall's packages.
 */
final class TcListShareClickListener implements View.OnClickListener {

	final WCTcListActivity activity;

	TcListShareClickListener(WCTcListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The message is a constant, so every tap offers the same text.
		String shareMessage = "我在钱途聚财有惊喜发现：超值3G套餐，搭配钱途3G手机购买更划算，下单还有现金奖励。赶快注册钱途客户端上聚财来看看吧！下载地址：http://download.example/client";
		CommonUtil.openSmsCompose(activity.getApplicationContext(), shareMessage);
	}

}

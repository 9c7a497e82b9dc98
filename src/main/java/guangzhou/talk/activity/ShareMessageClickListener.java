/*
 * Builds a promotional SMS text from the product shown on WCPkDetailActivity and opens the SMS
 * composer with it.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.commond.CommonUtil;

final class ShareMessageClickListener implements View.OnClickListener {

	final WCPkDetailActivity activity;
	private String shareMessage;
	
	ShareMessageClickListener(WCPkDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		// title and subtitle are the last setmeal's fare and flow, as LoadPkDetailTask left them.
		String title = activity.titleText; 
		String subtitle = activity.subtitleText; 
		String discountPrice = activity.pkBean.discountPrice; 
		// Example: discountPrice "0" with price "199" puts 199 in the text, while discountPrice
		// "99" puts 99.
		String price = activity.pkBean.price; 
		// 优惠价为 "0" 时使用原价
		shareMessage = "我在钱途聚财有惊喜发现："+title+"超低资费，"+subtitle+"上网流量，还有品牌智能手机和千元话费，现在仅需"+(discountPrice.equals("0") ? price : discountPrice)+"元，下单还有现金奖励。如此良机不容错失，赶快注册钱途客户端上聚财来看看吧！下载地址：http://download.example/client";
		CommonUtil.openSmsCompose(activity.getApplicationContext(), shareMessage);
	}

}

/*
 * Three parallel arrays for the grid. Index i gives the icon, title and description of one entry,
 * so all three must keep five entries in the same order.
 */
package guangzhou.qt.model;

import guangzhou.qt.R;

/**
 * The entries of the surfing page grid, by position: points, business, apps, more to come and
 * recharge (the positions SurfingMainItemClickListener acts on).
 */
public final class MenuConfig {

	public static final int[] menuIcons = { R.drawable.sjifen, R.drawable.sbusiness,
			R.drawable.sdownload, R.drawable.smore, R.drawable.srecharge };

	/**
	 * Index 3 is the placeholder entry; its description says it is yet to come.
	 */
	public static final String[] menuTitles = { "我的积分", "业务办理", "应用下载", "更多业务",
			"话费充值" };

	public static final String[] menuDescriptions = { "查询积分，兑换好礼", "天翼增值业务在线办理",
			"精选手机应用免费下载", "即将推出", "为手机号码充值话费" };
}

/*
 * Robolectric tests for the shop reached from the main tabs, covering its dashboard, gift packs,
 * phones with packages, pre-registration, delivery addresses, orders and their tracking. mainTabs
 * seeds a returning user, optionally marked as joined through the digfiscal field, and starts the
 * app. shop then taps the shop button and the promo dialog, repeating settle until the account
 * check answers. The helpers clickIn, fillAddress, withAddress and orderGiftPacks compose those
 * steps, and assertions read both the screens and the records that ShopRoutes keeps on the fake
 * server. Each test uses its own phone number, so orders and addresses left by one test never show
 * in another.
 */
package guangzhou.talk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import guangzhou.qt.api.UserService;
import server.QtServer;
import server.ShopRoutes;

@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

	/** A signed-in user on the main tabs; an agent when joined. */
	private static AppDriver mainTabs(String phone, boolean joined) throws Exception {
		// Each call makes the account with password "secret1" and has the phone remember its
		// log-in, so the start below logs in by itself.
		AppDriver.returningUser(phone, "secret1");
		if (joined) {
			// joined 聚财 already (becoming an agent sets this)
			QtServer.userByPhone(phone).put("digfiscal", "1");
		}
		AppDriver device = new AppDriver();
		device.start(WelcomeActivity.class);
		// Checked here so that a failed auto log-in shows up in setup rather than as a missing
		// view later.
		assertEquals(MainTabActivity.class, device.current().getClass());
		return device;
	}

	/** The shop's tabs, entered from the main tabs' shop button and the promo dialog. */
	private static AppDriver shop(String phone) throws Exception {
		// Joined users get the shop's tabs; enterShop shows that an unjoined user lands on
		// WaiCaiActivity instead.
		AppDriver device = mainTabs(phone, true);
		device.click("left_btn");
		enter(device);
		assertEquals(WCMainTabActivity.class, device.current().getClass());
		return device;
	}

	/**
	 * The promo dialog's 聚财 button; settle gives up after some seconds while the start's syncs still
	 * keep the background busy, so it runs again until the account check has answered.
	 */
	private static void enter(AppDriver device) {
		device.click("btn_wacai");
		// Up to ten settles, stopping once the screen has left MainTabActivity or the button is
		// gone; the limit keeps a broken flow from looping forever and lets the caller's assertion
		// report it.
		for (int i = 0; i < 10 && device.current() instanceof MainTabActivity && device.find("btn_wacai") != null; i++) {
			device.settle();
		}
	}

	@Test
	public void enterShop() throws Exception {
		AppDriver device = mainTabs("13900140001", false);
		device.click("left_btn");
		enter(device);
		assertEquals(WaiCaiActivity.class, device.current().getClass());
		assertEquals(WCMainTabActivity.class, shop("13900140002").current().getClass());
	}

	@Test
	public void dashboard() throws Exception {
		AppDriver device = shop("13900140003");
		assertTrue(device.texts().contains("您已成功下单"));
		// The dashboard's banner has two pages, both filled from the server's data.
		assertEquals(2, ((ViewPager) device.find("myjc_banner_pager")).getAdapter().getCount());
		device.click("rb_tab_setting");
		assertTrue(device.texts().containsAll(Arrays.asList("管理", "￥ 0")));
	}

	/** Back, until the shop's tabs show. */
	private static void backToTabs(AppDriver device) {
		// Presses back as many times as needed, so callers can be any depth below the tabs.
		while (!(device.current() instanceof WCMainTabActivity)) {
			device.back();
		}
	}

	/** Clicks the view named idName in the row that shows text. */
	private static void clickIn(AppDriver device, String text, String idName) {
		View row = device.find(text);
		// Climbs from the text's view to the first ancestor that contains idName, so the click
		// hits the button in that row and not the same id in another row.
		while (device.find(row, idName) == null) {
			row = (View) row.getParent();
		}
		device.find(row, idName).performClick();
		device.settle();
	}

	@Test
	public void giftPacks() throws Exception {
		AppDriver device = shop("13900140004");
		((ViewPager) device.find("myjc_banner_pager")).getChildAt(0).performClick();
		device.settle();
		assertEquals(WCPkDetailActivity.class, device.current().getClass());
		assertTrue(device.texts().containsAll(Arrays.asList("天翼畅聊礼包", "飞Young 39元套餐", "华为 C8813", "中兴 N909")));
		device.click("detail_right_button");
		// The detail's right button starts an SMS whose body carries the offer, recorded in
		// device.outside.
		assertTrue(device.outside.get(device.outside.size() - 1).getStringExtra("sms_body").contains("现在仅需40元"));
		device.back();
		device.click("进入商城");
		device.click("mall_pk_button");
		assertTrue(device.texts().containsAll(Arrays.asList("流量大礼包", "全天300分钟,300M流量,送千元话费")));
		clickIn(device, "流量大礼包", "layout_pkdetail");
		assertTrue(device.texts().containsAll(Arrays.asList("流量大礼包", "乐享3G 89元套餐")));
		backToTabs(device);
		// Added before the share screen opens, so the contact list it reads already holds this
		// entry.
		PeopleJobsTest.Contacts.add("李姐", "13911112222");
		device.click("btn_share_friends");
		assertEquals(WCChooseFriendsToShareActivity.class, device.current().getClass());
		assertTrue(device.texts().toString(), device.texts().containsAll(Arrays.asList("李姐", "13911112222")));
		clickIn(device, "李姐", "wc_contact_invite");
		Intent sms = device.outside.get(device.outside.size() - 1);
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals("smsto:13911112222", sms.getDataString());
		// The invite goes to the contact's number with smsto: and the body carries the client
		// download address.
		assertTrue(sms.getStringExtra("sms_body").contains("http://download.example/client"));
	}

	@Test
	public void details() throws Exception {
		AppDriver device = shop("13900140005");
		device.click("进入商城");
		device.click("华为 C8813");
		assertEquals(WCPhoneListActivity.class, device.current().getClass());
		assertTrue(device.texts().containsAll(Arrays.asList("￥699", "搭配89元套餐：", "+￥300", "￥999")));
		device.click("详细参数");
		assertTrue(device.texts().contains("1730mAh"));
		device.back();
		device.back();
		// the phone picker reached from a package
		device.click("套餐");
		device.click("independent_button");
		device.click("tv_item_product_select_phone_title");
		assertEquals(WCPhoneListActivity.class, device.current().getClass());
		// Reached from a package, the phone list shows no price at all, unlike the one opened from
		// the mall.
		assertFalse(device.texts().contains("￥"));
		backToTabs(device);
		device.click("进入商城");
		device.click("mall_pk_button");
		clickIn(device, "乐享3G 89元套餐", "layout_pkdetail");
		assertEquals(WCTcDetailActivity.class, device.current().getClass());
		assertTrue(device.texts().contains("全天300分钟,300M流量,送千元话费"));
	}

	@Test
	public void preRegister() throws Exception {
		AppDriver device = shop("13900140007");
		device.click("进入商城");
		device.click("预订登记");
		device.click("tip_layout");
		device.click("3");
		device.type("intention_edit", "想要三台手机");
		device.click("submit_button");
		assertEquals(WCPreRegisterSucceeded.class, device.current().getClass());
		// The newest booking is the one just submitted; the count is the tapped "3" and the
		// content is the typed intention.
		JSONObject booking = ShopRoutes.bookings.get(ShopRoutes.bookings.size() - 1);
		assertEquals("广州", booking.getString("areaName"));
		assertEquals("3", booking.getString("count"));
		assertEquals("想要三台手机", booking.getString("content"));
	}

	/** Adds an address through the form that the screen opened, picking 天河区 石牌街道. */
	private static void fillAddress(AppDriver device, String name) {
		// The form opened by the caller; submitting returns to the screen that opened it, the
		// address list or the order's address picker.
		device.type("AddressName", name);
		device.type("AddressPhoneNum", "13900140099");
		device.type("Detailedaddress", "天河路100号");
		device.click("addressSSQ");
		device.click("天河区");
		device.click("石牌街道");
		device.click("BtnSubmit");
	}

	@Test
	public void addresses() throws Exception {
		AppDriver device = shop("13900140008");
		device.click("rb_tab_setting");
		device.click("setting_row6");
		assertEquals(WCAddressListActivity.class, device.current().getClass());
		device.click("新增");
		fillAddress(device, "张三");
		device.click("新增");
		fillAddress(device, "王五");
		assertEquals(WCAddressListActivity.class, device.current().getClass());
		assertTrue(device.texts().containsAll(Arrays.asList("张三", "王五", "天河区石牌街道天河路100号")));
		device.click("张三");
		// The edit form reopens with district and street already filled, and saving it replaces
		// the old name in the list.
		assertEquals("天河区石牌街道", ((TextView) device.find("addressSSQ")).getText().toString());
		device.type("AddressName", "李四");
		device.click("BtnSubmit");
		assertTrue(device.texts().contains("李四"));
		assertFalse(device.texts().contains("张三"));
		device.click("李四");
		device.click("删除");
		device.click("确定");
		assertEquals(WCAddressListActivity.class, device.current().getClass());
		assertFalse(device.texts().contains("李四"));
		assertTrue(device.texts().contains("王五"));
		// removed meanwhile from another phone: the form's removal is refused and says why
		device.click("王五");
		device.click("删除");
		WCAddAddressActivity form = (WCAddAddressActivity) device.current();
		// The address is removed on the server through the app's own UserService while the form
		// still holds its id, so the form's delete must be refused.
		new UserService(form).postRemoveAddress(form.address.getId());
		device.click("确定");
		assertTrue(ShadowToast.showedToast("地址不存在"));
	}

	/** From the shop's tabs: an address added through 管理 → 收货地址, back on the home tab. */
	private static void withAddress(AppDriver device) {
		// Orders need a saved address, whose name the confirm page shows as the consignee; the
		// helper ends on the home tab, where the order helpers start.
		device.click("rb_tab_setting");
		device.click("setting_row6");
		device.click("新增");
		fillAddress(device, "张三");
		device.back();
		device.click("rb_tab_home");
	}

	/** From the shop's home tab: two 流量大礼包 for 东莞, confirmed; ends on the success page. */
	private static void orderGiftPacks(AppDriver device) {
		device.click("进入商城");
		device.click("mall_pk_button");
		clickIn(device, "流量大礼包", "layout_buy");
		device.type("et_listitem_setmeal", "2");
		device.click("tv_city_choice");
		device.click("东莞");
		device.click("下一步");
		device.click("确认订单");
	}

	@Test
	public void ordersGiftPacks() throws Exception {
		AppDriver device = shop("13900140006");
		withAddress(device);
		device.click("进入商城");
		device.click("mall_pk_button");
		clickIn(device, "流量大礼包", "layout_buy");
		device.type("et_listitem_setmeal", "2");
		// Two packs give this estimate; the confirm page then shows ￥30x2, and 30 × 2 = 60 is both
		// the total shown and the orderMoney stored.
		assertTrue(device.texts().contains("预计您此单至少能赚40元"));
		device.click("tv_city_choice");
		device.click("东莞");
		device.click("下一步");
		assertTrue(device.texts().containsAll(Arrays.asList("收  货  人：张三", "应付总金额：￥60", "￥30x2")));
		// The change link's text begins with the bar, so it is matched exactly as shown.
		device.click("| 更改");
		device.click("新增");
		fillAddress(device, "王五");
		// The newly added address is picked, so the order's consignee switches from the first
		// address to this one.
		device.click("王五");
		assertTrue(device.texts().containsAll(Arrays.asList("收  货  人：王五", "￥30x2")));
		device.click("确认订单");
		assertEquals(WCOrderSucceedActivity.class, device.current().getClass());
		// The user has placed only this order, so it is the first one the server lists for the
		// user.
		JSONObject order = ShopRoutes.ordersOf(QtServer.userByPhone("13900140006").getString("userId")).get(0);
		assertTrue(device.texts().contains(order.getString("orderNum")));
		assertEquals("60", order.getString("orderMoney"));
		assertEquals("2", order.getString("count"));
		assertEquals("王五", order.getString("shipPerson"));
		assertEquals("东莞市", order.getString("pnAreaName"));
		device.click("btn_buyanother");
		clickIn(device, "天翼畅聊礼包", "layout_buy");
		assertTrue(device.texts().contains("天翼畅聊礼包"));
	}

	@Test
	public void trackOrders() throws Exception {
		AppDriver device = shop("13900140009");
		withAddress(device);
		orderGiftPacks(device);
		backToTabs(device);
		device.click("rb_tab_setting");
		// The first counter on the settings tab counts the one order still waiting for payment.
		assertEquals("1", ((TextView) device.find("setting_info_text1")).getText().toString());
		device.click("setting_row1");
		assertEquals(WCPayingOrderActivity.class, device.current().getClass());
		assertTrue(device.texts().containsAll(Arrays.asList("流量大礼包", "￥60")));
		device.click("流量大礼包");
		assertEquals(WCOrderInfoActivity.class, device.current().getClass());
		assertTrue(device.texts().containsAll(Arrays.asList("商品拣货中", "张三", "天河区石牌街道天河路100号", "货到付款")));
		device.back();
		device.back();
		String orderNum = ShopRoutes.ordersOf(QtServer.userByPhone("13900140009").getString("userId")).get(0).getString("orderNum");
		// Each advance moves the order one stage on, and it then shows under the next row: paying,
		// then activating (with its shipping note), then completed.
		ShopRoutes.advance(orderNum);
		device.click("setting_row2");
		assertEquals(WCActivatingOrderActivity.class, device.current().getClass());
		device.click("流量大礼包");
		assertTrue(device.texts().contains("物流公司：顺丰速运\n运单号码：SF" + orderNum));
		device.back();
		device.back();
		ShopRoutes.advance(orderNum);
		device.click("setting_row3");
		assertEquals(WCSucceedOrderActivity.class, device.current().getClass());
		assertTrue(device.texts().containsAll(Arrays.asList("流量大礼包", "收 货 时 间：")));
	}

	@Test
	public void orderPhoneWithPackage() throws Exception {
		// The referrer must be an existing user, so this account is made before ordering.
		AppDriver.returningUser("13900140011", "secret1");
		AppDriver device = shop("13900140010");
		withAddress(device);
		device.click("进入商城");
		device.click("华为 C8813");
		device.click("我要购买");
		device.click("tv_item_product_select_title");
		device.click("89元套餐");
		assertTrue(device.texts().contains("钱途价：￥999（含预存话费300元和购机款699元）"));
		device.click("下一步");
		assertEquals(WCOrderConfirm2Activity.class, device.current().getClass());
		assertTrue(device.texts().contains("收  货  人：张三"));
		device.click("confirm2_place");
		device.click("广州");
		device.type("tvPhoneNum", "13900140011");
		device.settle();
		device.click("confirm2_points");
		// Using 100 points takes 1.0 off the ￥999 price, so the total is 999 − 1 = ￥998.00; the
		// server stores it as "998".
		assertTrue(device.texts().containsAll(Arrays.asList("广州", "使用100积分抵用1.0元", "应付总金额：￥998.00")));
		device.click("提交订单");
		assertEquals(WCOrderSucceed2Activity.class, device.current().getClass());
		JSONObject order = ShopRoutes.ordersOf(QtServer.userByPhone("13900140010").getString("userId")).get(0);
		assertTrue(device.texts().contains(order.getString("orderNum")));
		assertEquals("华为 C8813", order.getString("phoneType"));
		assertEquals("998", order.getString("orderMoney"));
		assertEquals("13900140011", order.getString("referrer"));
		assertEquals("广州", order.getString("pnAreaName"));
	}

	@Test
	public void ordersRefused() throws Exception {
		AppDriver device = shop("13900140012");
		withAddress(device);
		// no stock in 广州: the server refuses the gift pack order
		device.click("进入商城");
		device.click("mall_pk_button");
		clickIn(device, "流量大礼包", "layout_buy");
		device.type("et_listitem_setmeal", "1");
		device.click("tv_city_choice");
		device.click("广州");
		device.click("下一步");
		device.click("确认订单");
		// A refused gift pack order stays on the confirm page, and no order is stored.
		assertEquals("提交订单失败", ShadowToast.getTextOfLatestToast());
		assertEquals(WCOrderConfirmActivity.class, device.current().getClass());
		String userId = QtServer.userByPhone("13900140012").getString("userId");
		assertTrue(ShopRoutes.ordersOf(userId).isEmpty());
		// a phone order needs the card's place, and a referrer who is a user
		backToTabs(device);
		device.click("进入商城");
		device.click("中兴 N909");
		device.click("我要购买");
		device.click("tv_item_product_select_title");
		device.click("39元套餐");
		device.click("下一步");
		device.click("提交订单");
		// Submitting without the card's place is refused before anything else is checked.
		assertEquals("请选择套餐卡归属地", ShadowToast.getTextOfLatestToast());
		device.type("tvPhoneNum", "13900149999");
		device.settle();
		// A number that belongs to no user is refused as referrer and the field is cleared.
		assertEquals("抱歉，该号码非示例用户，请重新输入", ShadowToast.getTextOfLatestToast());
		assertEquals("", ((TextView) device.find("tvPhoneNum")).getText().toString());
		assertTrue(ShopRoutes.ordersOf(userId).isEmpty());
	}

	@Test
	public void addressFormChecks() throws Exception {
		// This user's session runs first and is closed, so the shop user below starts on an app
		// that has run before.
		mainTabs("13900140014", false).close(); // the app ran once before
		AppDriver device = shop("13900140013");
		device.click("rb_tab_setting");
		device.click("setting_row6");
		device.click("新增");
		device.click("BtnSubmit");
		// The form checks in order: name, then an 11-digit phone (a 10-digit one is refused), then
		// a detailed address of at least 5 characters.
		assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
		device.type("AddressName", "张三");
		device.type("AddressPhoneNum", "1390014009");
		device.click("BtnSubmit");
		assertEquals("请输入11位手机号码", ShadowToast.getTextOfLatestToast());
		device.type("AddressPhoneNum", "13900140099");
		device.type("Detailedaddress", "天河路");
		device.click("addressSSQ");
		device.click("天河区");
		// The street list shows each street once.
		assertEquals(1, Collections.frequency(device.texts(), "石牌街道"));
		device.click("石牌街道");
		device.click("BtnSubmit");
		// The detailed address "天河路" has 3 characters, fewer than the 5 required.
		assertEquals("请输入正确的地址不少于5位", ShadowToast.getTextOfLatestToast());
		assertEquals(WCAddAddressActivity.class, device.current().getClass());
		device.back();
		// Leaving an unsaved form asks first, and 取消 keeps it open.
		assertTrue(device.texts().contains("您的收货地址信息还未保存，是否确认放弃编辑？"));
		device.click("取消");
		assertEquals(WCAddAddressActivity.class, device.current().getClass());
	}
}

/*
 * Robolectric tests for the Surfing hub opened from the side menu: points, apps, business
 * ordering, the service account login, recharge and VIP packages, checked against the
 * SurfingRoutes fake server. signedIn gives every test a new phone from a static counter and
 * starts the app logged in; hub then opens the hub. Billing refuses by default, tests that need
 * success turn it on, and billingBack turns it off again after every test. row and clickInRow find
 * a list row by its text and tap a button inside it, and clickForIntent catches the SMS intents
 * sent outside the app.
 */
package guangzhou.talk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import guangzhou.qt.commond.CommonUtil;
import server.QtServer;
import server.SurfingRoutes;

/** The Surfing hub, points, apps, businesses, service account, recharge and VIP. */
@RunWith(RobolectricTestRunner.class)
public class SurfingJobsTest {

	/**
	 * Counts the phones handed out in this run, so each test gets its own account: the first is
	 * "1391300" + "0000" = "13913000000", the next "13913000001".
	 */
	private static int users;
	private String phone;

	@After
	public void billingBack() {
		// Turns billing off after every test, so a test that opened it cannot make a later
		// ordering or recharge test succeed.
		SurfingRoutes.billingOpens(false);
	}

	/** A returning user (a new phone each time) starts the app and is logged in on the main tabs. */
	private AppDriver signedIn() {
		phone = "1391300" + String.format("%04d", users++);
		// "secret13" is also the pay password used by the top-up tests, which pass its CommonUtil
		// hash to the server.
		AppDriver.returningUser(phone, "secret13");
		AppDriver d = new AppDriver();
		d.start(WelcomeActivity.class);
		assertEquals(MainTabActivity.class, d.current().getClass());
		return d;
	}

	/** The user opens the side menu's 微冲浪 row and is on the hub. */
	private AppDriver hub() {
		AppDriver d = signedIn();
		d.click("menu_row_8");
		assertEquals(SurfingMainActivity.class, d.current().getClass());
		return d;
	}

	/** The row of a list that shows the text. */
	private static View row(AppDriver d, String text) {
		View v = d.find(text);
		// Climbs until the parent is the AdapterView, so the view returned is the whole row and a
		// button inside it can be searched for.
		while (!(v.getParent() instanceof AdapterView)) {
			v = (View) v.getParent();
		}
		return v;
	}

	/** Taps the button (by id name) in the list row that shows the text. */
	private static void clickInRow(AppDriver d, String text, String button) {
		d.find(row(d, text), button).performClick();
		d.settle();
	}

	private static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	private static String loadedUrl(AppDriver d, String webView) {
		return shadowOf((WebView) d.find(webView)).getLastLoadedUrl();
	}

	@Test
	public void hubShowsTheServicesAndTheAccountEntry() {
		List<String> texts = hub().texts();
		for (String item : new String[] { "账户信息", "我的积分", "业务办理", "应用下载", "更多业务", "话费充值" }) {
			assertTrue(item + " in " + texts, texts.contains(item));
		}
	}

	@Test
	public void pointsShowTotalHistoryAndExchange() {
		AppDriver d = hub();
		d.click("我的积分");
		// A new user starts with 100 points.
		assertTrue(d.texts().contains("100分"));
		d.click("integration_reward");
		assertEquals(IntegrationChargeActivity.class, d.current().getClass());
		clickInRow(d, "流量大礼包", "actionButton");
		assertEquals("兑换成功", toast());
		d.back();
		d.click("integration_history");
		List<String> history = d.texts();
		// The history table's "行为" header uses the header colour from the app's resources.
		assertEquals(d.current().getResources().getColor(R.color.common_table_header_font),
				((TextView) d.find("行为")).getCurrentTextColor());
		// Each value follows its label in the visible texts: +100 for registering, -50 for the
		// exchange just made.
		assertEquals("100", history.get(history.indexOf("新用户注册") + 1));
		assertEquals("-50", history.get(history.indexOf("兑换流量大礼包") + 1));
		d.back();
		d.click("integration_rule");
		assertTrue(d.texts().contains("积分规则"));
	}

	@Test
	public void appsListEveryTypeAndOpenTheAppPage() {
		AppDriver d = hub();
		d.click("应用下载");
		assertTrue(d.texts().containsAll(List.of("天翼阅读", "爱音乐", "翼聊")));
		d.click("翼聊");
		assertEquals(AppInfoActivity.class, d.current().getClass());
		assertEquals("http://download.example/apps/yiliao.html", loadedUrl(d, "webview"));
	}

	@Test
	public void businessListShowsStatesAndComingSoon() {
		AppDriver d = hub();
		d.click("业务办理");
		assertEquals("设  置", text(d.find(row(d, "亲情号码"), "business_list_item_action")));
		clickInRow(d, "爱音乐彩铃", "business_list_item_action");
		assertEquals(BusinessInfoActivity.class, d.current().getClass());
		assertEquals("即将推出", text(d.find("businessStatusButton")));
		d.click("businessStatusButton");
		assertEquals(BusinessInfoActivity.class, d.current().getClass());
	}

	@Test
	public void orderingAPackageIsBillingAndOnceOpenedRecordsItAndAwardsPoints() {
		AppDriver d = hub();
		d.click("业务办理");
		clickInRow(d, "天翼视讯", "business_list_item_action");
		d.click("businessStatusButton");
		assertEquals(ChooseBussinessActivity.class, d.current().getClass());
		d.click("天翼视讯10元包");
		d.click("btn_confirm");
		// With billing off the order fails and the chooser stays; once billing is on, the same
		// confirm goes through to BusinessRemindActivity.
		assertEquals("未支付，订购未成功", toast()); // billing
		SurfingRoutes.billingOpens(true);
		d.click("btn_confirm");
		assertEquals(BusinessRemindActivity.class, d.current().getClass());
		assertTrue(d.texts().contains("主界面"));
		String userId = QtServer.userByPhone(phone).optString("userId");
		assertTrue(SurfingRoutes.orderedBusinesses(userId).contains("2"));
		d.back();
		d.back();
		d.back();
		d.click("我的积分");
		// No exchange happens here, so 150 is the 100 from registering plus the points awarded for
		// the order.
		assertTrue(d.texts().contains("150分"));
	}

	@Test
	public void serviceAccountLogsInWithTheSmsPassword() {
		AppDriver d = hub();
		d.click("账户信息");
		assertEquals(LoginAuthActivity.class, d.current().getClass());
		assertTrue(d.texts().contains(phone));
		d.click("login_auth_submit");
		assertEquals("密码已短信发送至您的手机，请注意查收！", toast());
		// The code typed is read from the SMS the server sent to this phone.
		d.type("login_auth_password", AppDriver.sms(phone + ": code "));
		d.click("login_auth_next");
		assertEquals(AccountInfoActivity.class, d.current().getClass());
		assertEquals("0.00", text(d.find("nameTextView")));
	}

	@Test
	public void serviceAccountRefusesAnEmptyOrWrongPassword() {
		AppDriver d = hub();
		d.click("账户信息");
		d.click("login_auth_next");
		assertEquals("请输入密码", toast());
		d.click("login_auth_submit");
		// Picks a six-digit code sure to differ from the one sent, so the login is always wrong.
		d.type("login_auth_password", "000000".equals(AppDriver.sms(phone + ": code ")) ? "111111" : "000000");
		d.click("login_auth_next");
		assertEquals("服务密码错误", toast());
		assertEquals(LoginAuthActivity.class, d.current().getClass());
	}

	@Test
	public void rechargeIsNotOpenedAndOpeningIsRefusedByBilling() {
		AppDriver d = hub();
		d.click("话费充值");
		assertTrue(d.texts().contains("您还没有开通充值功能，现在要开通吗?"));
		d.click("确认");
		assertEquals("开通充值失败", toast());
		assertEquals(SurfingMainActivity.class, d.current().getClass());
		// No recharge account exists after the refused opening, so the server has no balance for
		// the phone.
		assertNull(SurfingRoutes.rechargeBalance(phone));
	}

	@Test
	public void openedRechargeShowsTheAccountAndThePaymentPage() {
		AppDriver d = hub();
		SurfingRoutes.billingOpens(true);
		d.click("话费充值");
		d.click("确认");
		assertEquals(RechargeAccountInfoActivity.class, d.current().getClass());
		assertTrue(d.texts().containsAll(List.of("0元", "正常")));
		assertFalse(d.find("accountrecharge_info_cancel_recharge_button").isEnabled());
		d.click("accountrecharge_info_submit_button");
		assertEquals(RechargeAccountActivity.class, d.current().getClass());
		// The payment page is loaded with the user's phone appended as userPhone.
		assertEquals("https://pay.rechargeportal.example/qtvams/wap_index.jsp?&userPhone=" + phone, loadedUrl(d, "chargewebview"));
	}

	@Test
	public void phoneTopUpPaysFromTheBalance() {
		AppDriver d = hub();
		// An account with balance 50 and the hash of "secret13" as pay password; a top-up of 30
		// leaves 50 − 30 = 20.
		SurfingRoutes.openRechargeAccount(phone, "50", CommonUtil.hash("secret13"));
		d.click("话费充值");
		assertTrue(d.texts().contains("50元"));
		d.click("accountrecharge_info_cancel_recharge_button");
		assertEquals(RechargePhoneActivity.class, d.current().getClass());
		d.type("rechargephone_number_edit", "13800138000");
		d.type("rechargephone_amount_edit", "30");
		d.type("rechargephone_amount_confirm_edit", "secret13");
		d.click("rechargephone_submit_button");
		assertEquals("充值成功", toast());
		assertEquals("20", SurfingRoutes.rechargeBalance(phone));
		assertEquals(RechargeAccountInfoActivity.class, d.current().getClass());
		assertTrue(d.texts().contains("20元"));
	}

	@Test
	public void phoneTopUpRefusesAWrongPayPasswordAndSendsAShortBalanceToPayment() {
		AppDriver d = hub();
		SurfingRoutes.openRechargeAccount(phone, "20", CommonUtil.hash("secret13"));
		d.click("话费充值");
		d.click("accountrecharge_info_cancel_recharge_button");
		d.type("rechargephone_number_edit", "13800138000");
		// A non-numeric amount fails, then a wrong pay password fails, both leaving the balance at
		// 20. A valid 30 exceeds that balance, so the app opens the payment page instead and the
		// balance still stays 20.
		d.type("rechargephone_amount_edit", "十元");
		d.type("rechargephone_amount_confirm_edit", "secret13");
		d.click("rechargephone_submit_button");
		assertEquals("充值失败", toast());
		d.type("rechargephone_amount_edit", "10");
		d.type("rechargephone_amount_confirm_edit", "wrong");
		d.click("rechargephone_submit_button");
		assertEquals("充值失败", toast());
		assertEquals("20", SurfingRoutes.rechargeBalance(phone));
		d.type("rechargephone_amount_edit", "30");
		d.type("rechargephone_amount_confirm_edit", "secret13");
		d.click("rechargephone_submit_button");
		assertEquals(RechargeAccountActivity.class, d.current().getClass());
		assertTrue(loadedUrl(d, "chargewebview").contains("goRechargeFeesBywapUserPayment.do?userPhone=" + phone));
		assertEquals("20", SurfingRoutes.rechargeBalance(phone));
	}

	@Test
	public void vipPackageIsOrderedBySms() {
		AppDriver d = signedIn();
		d.click("menu_row_2");
		d.click("headerRightButton");
		d.click("立即升级");
		assertEquals(VipActivity.class, d.current().getClass());
		d.click("老乡通话包 10元/月");
		d.click("确定");
		assertEquals(SendVipActivity.class, d.current().getClass());
		assertTrue(d.texts().containsAll(List.of("02087650000", "KTLXT10")));
		// Sending the VIP order opens the SMS composer for the shown number and code.
		Intent sms = clickForIntent(d, "sendvip_packageName_appraisalFormat_button");
		assertEquals("smsto:10001888", sms.getDataString());
		assertEquals("502", sms.getStringExtra("sms_body"));
	}

	@Test
	public void aBusinessWithOneSmsPackageIsOrderedBySms() {
		AppDriver d = hub();
		d.click("业务办理");
		clickInRow(d, "来电显示", "business_list_item_action");
		Intent sms = clickForIntent(d, "businessStatusButton");
		assertEquals("smsto:10001", sms.getDataString());
		assertEquals("KTLDXS", sms.getStringExtra("sms_body"));
	}

	@Test
	public void familyNumbersAreBoundFromTheBusinessList() {
		AppDriver d = hub();
		d.click("业务办理");
		ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo connected = network.getActiveNetworkInfo();
		shadowOf(network).setActiveNetworkInfo(null); // no network as the screen opens: its loading popup closes
		clickInRow(d, "亲情号码", "business_list_item_action");
		assertEquals(SetFamilyActivity.class, d.current().getClass());
		assertFalse(((SetFamilyActivity) d.current()).loadingDialog.isShowing());
		// The network is restored before binding, since the bind needs the server.
		shadowOf(network).setActiveNetworkInfo(connected);
		d.type("family_name_input", "13800138001");
		d.type("family_phone_input", "020123");
		d.click("register_login_button");
		// A six-digit number is refused; the eleven-digit one below is bound, and the list row
		// then reads "已设置".
		assertEquals("请输入正确的电话号码", toast());
		d.type("family_phone_input", "02012345678");
		d.click("register_login_button");
		assertEquals("绑定成功", toast());
		assertEquals(BussinessHandleActivity.class, d.current().getClass());
		assertEquals("已设置", text(d.find(row(d, "亲情号码"), "business_list_item_action")));
	}

	@Test
	public void aUserWithoutTheServiceIsRemindedInsteadOfOrdering() {
		// the account has no chat service, as the phone remembers from its last log-in
		AppDriver.returningUser("13913100000", "secret13");
		// Overrides the service value that the remembered log-in holds, so the app sees this user
		// as having no service.
		RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0).edit().putString("userService", "0").commit();
		AppDriver d = new AppDriver();
		d.start(WelcomeActivity.class);
		d.click("menu_row_8");
		d.click("业务办理");
		clickInRow(d, "天翼视讯", "business_list_item_action");
		d.click("businessStatusButton");
		assertEquals(BusinessRemindActivity.class, d.current().getClass());
		assertTrue(d.texts().contains("入网咨询"));
		// The reminder replaces the order, so the server records no business for this user.
		assertTrue(SurfingRoutes.orderedBusinesses(QtServer.userByPhone("13913100000").optString("userId")).isEmpty());
	}

	/** Clicks the view and answers the intent it started outside the app (the device's SMS composer). */
	private static Intent clickForIntent(AppDriver d, String name) {
		d.find(name).performClick();
		// Taken from the shadow application right after the click, before settle runs the rest of
		// the app's work.
		Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		d.settle();
		return sent;
	}

	private static String text(View v) {
		return ((android.widget.TextView) v).getText().toString();
	}
}

/*
 * Robolectric tests for the 聚财 agent screens: joining with a referrer, real-name verification,
 * binding payout accounts after an SMS code, withdrawals, sales and call records, and the rules
 * page. Setup calls UserService, RemoteApi and AgentRoutes directly to create agents in a given
 * state, then drives the screens through AppDriver. The Config installs RealTabHost and its nested
 * classes as shadows. Every helper that returns a device starts a fresh AppDriver from
 * WelcomeActivity, so a test that moves on with shop or account restarts the app instead of
 * navigating back.
 */
package guangzhou.talk.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import guangzhou.qt.api.RemoteApi;
import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonUtil;
import server.AgentRoutes;

/** The shop agent's account and money, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { RealTabHost.class, RealTabHost.RealTabSpec.class, RealTabHost.TabActivities.class })
public class AgentJobsTest {

	static final String REFERRER = "13800000001";
	static final String ID_CARD = "11010519491231002X";

	@Test
	public void becomeAgentWithReferrer() {
		String userId = AppDriver.returningUser("13900150001", "secret1");
		AppDriver device = shop();
		assertEquals(WaiCaiActivity.class, device.current().getClass());
		device.click("waicai_next_button");
		device.click("agreementRightButton");
		device.type("recom_input_field", REFERRER);
		device.click("recom_submit_button");
		assertEquals(WCMainTabActivity.class, device.current().getClass());
		// digfiscal "1" marks the user as an agent, and referPhone holds the referrer typed on the
		// screen.
		assertEquals("1", user(userId).optString("digfiscal"));
		assertEquals(REFERRER, user(userId).optString("referPhone"));
	}

	@Test
	public void accountShowsVerifiedAgent() throws Exception {
		String userId = agent("13900150002", true);
		AppDriver device = account();
		List<String> texts = device.texts();
		assertTrue(texts.toString(), texts.contains("王小明"));
		assertTrue(texts.contains(ID_CARD));
		// A verified agent shows no pending notice.
		assertFalse(texts.contains("认证资料审核中"));
		assertEquals("1", user(userId).optString("isVali"));
	}

	@Test
	public void realNameWithIdPhotoGoesToReview() throws Exception {
		String userId = agent("13900150003", false);
		AppDriver device = shopAccount();
		device.click("BtnReauthentication");
		assertEquals(WCAddAuthenActivity.class, device.current().getClass());
		device.type("AddNewName", "王小明");
		device.type("AddNewIdentification", ID_CARD);
		idPhoto(device);
		// idPhoto leaves the uploaded path on the screen before the form is submitted.
		assertTrue(((WCAddAuthenActivity) device.current()).uploadedPhotoUrl.startsWith("/qtsa/upload/"));
		device.click("BtnSubmit");
		assertEquals(WCAccountActivity.class, device.current().getClass());
		assertTrue(device.texts().contains("认证资料审核中"));
		// isVali is "2" while pending; verified agents have "1" and users who never applied read
		// as "0".
		assertEquals("2", user(userId).optString("isVali"));
		assertEquals("王小明", user(userId).optString("realName"));
		assertEquals(ID_CARD, user(userId).optString("idCard"));
	}

	@Test
	public void bindBankAccountAfterSmsCode() throws Exception {
		String userId = agent("13900150004", true);
		AppDriver device = account();
		device.click("BtnAddBankCard");
		smsCode(device, "13900150004");
		assertEquals(WCAddBankActivity.class, device.current().getClass());
		device.type("nameEdit", "王小明");
		device.click("bankTextView");
		device.click("招商银行");
		// Picking a bank returns to the add-bank form.
		assertEquals(WCAddBankActivity.class, device.current().getClass());
		device.type("numberEdit", "6225880112345678");
		device.click("submitButton");
		assertEquals(WCAccountActivity.class, device.current().getClass());
		// The account list shows the bank name with a leading "/".
		assertTrue(device.texts().toString(), device.texts().containsAll(List.of("6225880112345678", "/招商银行")));
		assertEquals("招商银行", user(userId).optString("bank"));
		assertEquals("6225880112345678", user(userId).optString("accountNum"));
	}

	@Test
	public void bindAlipayAfterSmsCode() throws Exception {
		String userId = agent("13900150005", true);
		AppDriver device = account();
		device.click("BtnAddZhiFuBao");
		smsCode(device, "13900150005");
		assertEquals(WCAddAlipayActivity.class, device.current().getClass());
		device.type("AddNewZhiFubao", "wxm@example.com");
		device.click("BtnSubmit");
		assertEquals(WCAccountActivity.class, device.current().getClass());
		assertTrue(device.texts().contains("wxm@example.com"));
		assertEquals("wxm@example.com", user(userId).optString("alipay"));
	}

	@Test
	public void withdrawSettledBonusToBank() {
		// signIn writes the saved log-in directly for the preset user id "10003" instead of going
		// through returningUser.
		signIn("13800000003", "10003");
		AppDriver device = shop();
		device.click("rb_tab_setting");
		// The balance text has a space after the currency sign; list entries do not.
		assertTrue(device.texts().toString(), device.texts().contains("￥ 180"));
		device.click("setting_row4");
		assertEquals(WCCashDrawListActivity.class, device.current().getClass());
		assertTrue(device.texts().toString(), device.texts().containsAll(List.of("2024-04", "￥30", "2024-03", "￥150")));
		device.click("ll_cash");
		assertEquals(WCCashDrawDetailActivity.class, device.current().getClass());
		assertTrue(device.texts().toString(), device.texts().containsAll(List.of("18900000013", "￥30", "首期奖励")));
		device.back();
		device.click("提现");
		device.click("银行卡");
		assertEquals(WCCashDrawActivity.class, device.current().getClass());
		assertTrue(device.texts().toString(), device.texts().contains("银行账号: 6222020200112233445"));
		device.click("confirmButton");
		assertEquals(WCCashDrawListActivity.class, device.current().getClass());
		assertTrue(device.texts().contains("处理中"));
		// The server balance drops from the 180 shown before the withdrawal to 150.
		assertEquals("150", AgentRoutes.balance("10003"));
	}

	@Test
	public void salesRecordAndCallsReward() {
		signIn("13800000003", "10003");
		AppDriver device = account();
		device.click("AccountMsgOutLL");
		assertEquals(WCSaleRecordActivity.class, device.current().getClass());
		// The summary line counts sold orders and total bonus; the list shows the monthly entries.
		assertTrue(device.texts().toString(), device.texts().containsAll(List.of("您已成功销售 3 单,获得奖金 180 元", "2024-04", "2024-03", "150")));
		device = shop();
		device.click("rb_tab_setting");
		device.click("setting_row5");
		assertEquals(WCCallsRewardActivity.class, device.current().getClass());
		assertTrue(device.texts().toString(), device.texts().containsAll(List.of("2024-04-09 16:10:00", "￥300", "￥15")));
	}

	@Test
	public void bonusRulesPage() throws Exception {
		agent("13900150007", true);
		AppDriver device = account();
		device.click("BtnHelp");
		assertEquals(WCBonusRuleWebActivity.class, device.current().getClass());
		// The rules screen's WebView must have loaded the server's rules page.
		assertEquals("http://host.example:9191/qtsa/rule.html", shadowOf((WebView) device.find("wv")).getLastLoadedUrl());
	}

	@Test
	public void realNameIsCheckedThenReviewed() throws Exception {
		String userId = agent("13900150008", false);
		AppDriver device = shopAccount();
		device.click("BtnReauthentication");
		device.click("BtnSubmit");
		assertEquals("请输入您的真实姓名", ShadowToast.getTextOfLatestToast());
		device.type("AddNewName", "王小明");
		// This number differs from ID_CARD only in its last character, and the screen's check
		// refuses it, so nothing reaches the server and isVali stays "0".
		device.type("AddNewIdentification", "110105194912310021");
		idPhoto(device);
		device.click("BtnSubmit");
		assertEquals("身份证号码不正确", ShadowToast.getTextOfLatestToast());
		assertEquals(WCAddAuthenActivity.class, device.current().getClass());
		assertEquals("0", AgentRoutes.user(userId).optString("isVali", "0"));
		device.type("AddNewIdentification", ID_CARD);
		device.click("BtnSubmit");
		// The verification is marked rejected with a reason; reopening the account shows that
		// reason and the retry button.
		AgentRoutes.review(userId, false, "身份证照片不清晰");
		device.back();
		device = shopAccount();
		assertTrue(device.texts().toString(), device.texts().containsAll(List.of("身份证照片不清晰", "重新认证")));
	}

	@Test
	public void accountsNeedTheSmsCodeAndVerifiedName() throws Exception {
		agent("13900150009", true);
		AppDriver device = account();
		device.click("BtnAddZhiFuBao");
		device.click("code_button");
		// A seven-character entry can never match the sent code, so the screen stays open.
		device.type("code_edit", "000000x");
		device.click("get_button");
		assertEquals("验证码错误，请重新输入", ShadowToast.getTextOfLatestToast());
		assertEquals(WCRandomCodeActivity.class, device.current().getClass());
		agent("13900150010", false);
		// An unverified agent's account has no bank-card button.
		assertNull(shopAccount().find("BtnAddBankCard"));
	}

	// ---- helpers ----

	/** The 聚财 shop, entered from the main tabs' title button and the promo dialog. */
	static AppDriver shop() {
		AppDriver device = new AppDriver();
		device.start(WelcomeActivity.class);
		// left_btn opens the promo dialog, and btn_wacai enters the shop.
		device.click("left_btn");
		device.click("btn_wacai");
		return device;
	}

	/** The agent's account, from the side menu. */
	static AppDriver account() {
		AppDriver device = new AppDriver();
		device.start(WelcomeActivity.class);
		device.click("menu_row_3");
		assertEquals(WCAccountActivity.class, device.current().getClass());
		return device;
	}

	/** The agent's account, from the shop's management tab. */
	static AppDriver shopAccount() {
		AppDriver device = shop();
		device.click("rb_tab_setting");
		device.click("setting_row7");
		assertEquals(WCAccountActivity.class, device.current().getClass());
		return device;
	}

	/** A returning user who became an agent as the referrer screen does; verified by the back office if asked. */
	static String agent(String phone, boolean verified) throws Exception {
		String userId = AppDriver.returningUser(phone, "secret1");
		UserService service = new UserService(RuntimeEnvironment.getApplication());
		// The referrer step is expected to answer "1" for the REFERRER number.
		assertEquals("1", service.fetchResponseText("1", REFERRER));
		// "0000" is the success code of the apply request.
		assertEquals("0000", service.applyAccount().getResultCode());
		if (verified) {
			// The sign is the hash of the same password returningUser saved.
			String sign = CommonUtil.hash("secret1");
			assertTrue(RemoteApi.addRealName(userId, sign, "WangXiaoming", ID_CARD, "http://upload.example:9191/qtsa/file/id.jpg").contains("0000"));
			AgentRoutes.review(userId, true, "");
			// A Latin name is submitted, then realName is overwritten with the Chinese name that
			// accountShowsVerifiedAgent looks for.
			user(userId).put("realName", "王小明");
		}
		return userId;
	}

	static void signIn(String phone, String userId) {
		// auto "1" together with a userId and phone makes the start take the auto-login branch of
		// WelcomeActivity.route.
		RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0).edit().putString("userNumber", phone)
				.putString("userPwd", "123456").putString("userId", userId).putString("auto", "1").commit();
		AppDriver.guideSeen();
	}

	static org.json.JSONObject user(String userId) {
		return AgentRoutes.user(userId);
	}

	/** Asks for the SMS code, reads it from the server's log and enters it. */
	static void smsCode(AppDriver device, String phone) {
		assertEquals(WCRandomCodeActivity.class, device.current().getClass());
		device.click("code_button");
		// After the code is requested, the confirm button must be clickable.
		assertTrue(device.find("get_button").isClickable());
		// The code is looked up in the server log under the phone followed by ": code ".
		String code = AppDriver.sms(phone + ": code ");
		assertNotNull(code);
		device.type("code_edit", code);
		device.click("get_button");
	}

	/** Plays the album (a picked image) and the crop screen (the cropped bitmap) for the ID photo. */
	static void idPhoto(AppDriver device) {
		// The DCIM folder under external storage is created before the photo flow starts.
		new java.io.File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs();
		device.click("addiamge");
		device.click("相册");
		WCAddAuthenActivity screen = (WCAddAuthenActivity) device.current();
		// Request code 1 is the album result, carrying a content Uri for the picked image.
		screen.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
		Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		// Request code 3 is the crop result, carrying the bitmap in the "data" extra.
		screen.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("data", photo));
		// Settling lets the upload finish, so uploadedPhotoUrl is set before the caller checks or
		// submits.
		device.settle();
	}
}

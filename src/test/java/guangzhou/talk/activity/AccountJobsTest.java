/*
 * Robolectric tests that drive the app through AppDriver from WelcomeActivity as a user would:
 * first start, registration, log-in and log-out, check-in, settings, feedback and updates. They
 * check screens, toasts, saved preferences and the QtServer records. Each test first prepares
 * state with AppDriver or QtServer helpers, then starts the app. quiet runs after every test, and
 * inside startApp and tap, to drain timer tasks and worker threads so background work ends before
 * the assertions and before the next test.
 */
package guangzhou.talk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.widget.CheckBox;
import android.telephony.TelephonyManager;

import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.service.GHService;
import guangzhou.qt.view.UpdateVesrion;
import server.QtServer;

/** The start, account and settings jobs, as a user does them. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

	AppDriver device;

	@Before
	public void setUp() {
		// serviceStarted is static and outlives a single test in the same process, so it is
		// cleared before each one.
		WelcomeActivity.serviceStarted = false;
		device = new AppDriver();
	}

	/**
	 * Settles until the app's own threads are done: its java.util.Timer tasks due soon (the main
	 * tabs log in on a timer a second after start) and the threads they and the screens start
	 * (one waiting on a lock counts too), so a log-in neither lands in the middle of a test's
	 * steps nor in the next test.
	 */
	@After
	public void quiet() {
		// The loop gives up after about ten seconds without failing, so a thread that never ends
		// slows the run but does not fail it.
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end;) {
			device.settle();
			// Because && binds tighter than ||, the WAITING exemption applies only to Timer-N
			// threads. A timer with a task scheduled is not in WAITING and keeps the loop going,
			// an idle one does not, and any Thread-N keeps it going in every state.
			if (Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().matches("Thread-\\d+")
					|| t.getName().matches("Timer-\\d+") && t.getState() != Thread.State.WAITING)) {
				// Settles once more, since the last thread may have queued work just before it
				// ended.
				device.settle();
				return;
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				// Restores the interrupt flag instead of swallowing it, so the test runner can
				// still see it.
				Thread.currentThread().interrupt();
			}
		}
	}

	/** Clicks and waits for what the click started in the background. */
	void tap(String name) {
		device.click(name);
		quiet();
	}

	/** Starts the app as the launcher does and waits for its log-in. */
	void startApp() {
		device.start(WelcomeActivity.class);
		quiet();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	void at(Class<?> screen) {
		// The class must match exactly; a subclass of the expected screen fails.
		assertEquals(screen, device.current().getClass());
	}

	/** Logs in from the no-login screen. */
	void logIn(String phone, String password) {
		device.click("登录");
		at(LoginActivity.class);
		device.type("login_mobile", phone);
		device.type("login_password", password);
		// Nothing here waits for the log-in request; callers either assert directly or call quiet
		// first.
		device.click("login_submit");
	}

	// A new user sees the guide and, past its last page, the log-in choices
	@Test
	public void newUserSeesGuideThenNoLogin() {
		device.start(WelcomeActivity.class);
		at(FristFanActivity.class);
		assertTrue(device.texts().contains("找工作，上钱途：身边的好职位一手掌握"));
		device.click("dot_four_img");
		device.click("开启钱途");
		at(NoLoginActivity.class);
		assertTrue(device.texts().contains("注册"));
	}

	// A phone whose SIM the network knows registers in one tap and lands on the main tabs
	@Test
	public void oneTapRegistersBySim() {
		TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
		// Both ids are set on the shadow telephony manager before the start, so the one-tap path
		// finds SIM data.
		shadowOf(tm).setDeviceId("356938035643809");
		shadowOf(tm).setSubscriberId("460030912121001");
		device.start(WelcomeActivity.class);
		device.click("dot_four_img");
		device.click("开启钱途");
		at(MainTabActivity.class);
		assertNotNull(QtServer.userByPhone("13312121001"));
		assertEquals("登录成功", toast());
	}

	// Registration with the SMS code from the server's log
	@Test
	public void registersWithSmsCode() {
		// Marks the guide as seen, so the start routes to NoLoginActivity instead of
		// FristFanActivity.
		AppDriver.guideSeen();
		device.start(WelcomeActivity.class);
		device.click("注册");
		at(RegisterVerifyActivity.class);
		// The ids are typed as the layout names them: register_valid_code_edit takes the phone
		// number, and the next two fields take the password and its repeat.
		device.type("register_valid_code_edit", "13912340003");
		device.type("phone_number_input", "abc123");
		device.type("register_password_input", "abc123");
		device.click("获取验证码");
		assertEquals("您的验证码已短信发送至您的手机，请注意查收！", toast());
		// verify_password_btn is the field that takes the SMS code.
		device.type("verify_password_btn", AppDriver.sms("13912340003"));
		device.click("下一步");
		at(RegisterActivity.class);
		device.type("verify_code_input", "阿强");
		device.click("register_tips_layout");
		device.click("男");
		device.click("注册");
		at(AfterRegisterActivity.class);
		assertTrue(device.texts().containsAll(java.util.Arrays.asList("套餐订购", "欢迎订购套餐业务。")));
		device.click("进入钱途");
		at(MainTabActivity.class);
		JSONObject u = QtServer.userByPhone("13912340003");
		assertEquals("阿强", u.optString("nickname"));
		assertEquals("1", u.optString("sex"));
		// The server keeps CommonUtil.hash of the plain password, not the password itself.
		assertEquals(CommonUtil.hash("abc123"), u.optString("password"));
	}

	// Only the code the server sent verifies; a registered number gets no code
	@Test
	public void registrationRefusesWrongCodeAndTakenNumber() {
		AppDriver.guideSeen();
		device.start(WelcomeActivity.class);
		device.click("注册");
		device.type("register_valid_code_edit", "13800000002");
		device.type("phone_number_input", "abc123");
		device.type("register_password_input", "abc123");
		device.click("获取验证码");
		assertEquals("该号码已注册，请直接登录", toast());
		device.type("register_valid_code_edit", "13912340004");
		device.click("获取验证码");
		String code = AppDriver.sms("13912340004");
		// The typed code always differs from the sent one: "111111" when the sent code is
		// "000000", otherwise "000000".
		device.type("verify_password_btn", code.equals("000000") ? "111111" : "000000");
		device.click("下一步");
		at(RegisterVerifyActivity.class);
		// the first commit shows every answer but "0000" and "0111" as a bad network
		assertEquals("操作失败，请检查网络是否畅通", toast());
		// Only the repeat field changes, e.g. "abc123" against "abc124", so the screen's own
		// mismatch check fires before any request.
		device.type("register_password_input", "abc124");
		device.click("下一步");
		assertEquals("两次输入的密码不一致，请重新输入", toast());
	}

	// A returning user logs in with phone and password
	@Test
	public void logsIn() {
		AppDriver.guideSeen();
		// The user is created with the hashed password, matching what registration stores.
		QtServer.newUser("13912340005", CommonUtil.hash("pass05"));
		device.start(WelcomeActivity.class);
		logIn("13912340005", "pass05");
		at(MainTabActivity.class);
		assertEquals("13912340005", RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0).getString("userNumber", ""));
	}

	// A wrong password shows the server's message; an empty one meets the screen's check
	@Test
	public void loginRefusesWrongOrMissingPassword() {
		AppDriver.guideSeen();
		QtServer.newUser("13912340006", CommonUtil.hash("pass06"));
		device.start(WelcomeActivity.class);
		logIn("13912340006", "wrong1");
		at(LoginActivity.class);
		assertEquals("密码错误", toast());
		// An empty password is caught by the screen before any request is sent.
		device.type("login_password", "");
		device.click("login_submit");
		assertEquals("请您输入密码", toast());
		// A number unknown to QtServer gets the not-registered message.
		device.type("login_mobile", "13912349999");
		device.type("login_password", "pass06");
		device.click("login_submit");
		assertEquals("该手机号码尚未注册", toast());
	}

	// A forgotten password: a new one comes by SMS and logs in
	@Test
	public void resetsForgottenPassword() {
		AppDriver.guideSeen();
		QtServer.newUser("13912340007", CommonUtil.hash("pass07"));
		device.start(WelcomeActivity.class);
		device.click("登录");
		device.type("login_mobile", "13912340007");
		device.click("忘记密码");
		at(PasswordVertifyActivity.class);
		device.click("获取新密码");
		at(LoginActivity.class);
		device.type("login_password", AppDriver.sms("13912340007"));
		device.click("login_submit");
		at(MainTabActivity.class);
	}

	// The start logs a remembered user in; the main tabs, title buttons and menu rows work
	@Test
	public void autoLoginShowsMainTabsAndMenu() throws Exception {
		// returningUser sets up a remembered account, so the start goes straight to the main tabs,
		// as asserted below.
		AppDriver.returningUser("13912340008", "pass08");
		// The record is edited before the start, so the main tabs load the new nickname from the
		// server.
		QtServer.userByPhone("13912340008").put("nickname", "老王");
		device.start(WelcomeActivity.class);
		at(MainTabActivity.class);
		assertTrue(device.texts().contains("老王"));
		assertTrue(device.texts().contains("广州市"));
		MainTabActivity main = (MainTabActivity) device.current();
		// FriendActivity is the tab shown first after log-in.
		assertEquals(FriendActivity.class, main.getCurrentActivity().getClass());
		device.click("职位");
		assertEquals(JobActivity.class, main.getCurrentActivity().getClass());
		device.click("right_btn");
		// right_btn opens the sliding side menu, whose rows are clicked by id.
		assertTrue(main.slidingMenu.isMenuShowing());
		device.click("menu_row_11");
		at(SettingActivity.class);
		device.back();
		device.click("menu_row_5");
		// menu_row_5 reopens the guide; Back returns to the tabs.
		at(FristFanActivity.class);
		device.back();
		at(MainTabActivity.class);
	}

	// Log-out returns to the no-login screen and the start no longer logs in
	@Test
	public void logsOut() {
		AppDriver.returningUser("13912340009", "pass09");
		device.start(WelcomeActivity.class);
		device.click("menu_row_6");
		device.click("确定");
		at(NoLoginActivity.class);
		// auto becomes "0", so WelcomeActivity.route no longer takes the auto-login branch.
		assertEquals("0", RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0).getString("auto", ""));
	}

	// The daily check-in, once a day
	@Test
	public void checksInOncePerDay() {
		AppDriver.returningUser("13912340010", "pass10");
		device.start(WelcomeActivity.class);
		device.click("menu_row_7");
		assertEquals("签到成功", toast());
		assertTrue(device.texts().contains("已签到"));
		device.click("menu_row_7");
		// A second check-in on the same day is refused by the server.
		assertEquals("您今天已经签到过了", toast());
	}

	// The password changes on the server, and later requests still sign in
	@Test
	public void changesPassword() {
		AppDriver.returningUser("13912340011", "pass11");
		device.start(WelcomeActivity.class);
		device.click("menu_row_11");
		device.click("layout_notify");
		at(ChangePasswordActivity.class);
		device.type("oldEdit", "wrong11");
		device.type("newEdit", "newpass11");
		device.type("confirmEdit", "newpass11");
		device.click("保存");
		// Only oldEdit is retyped after the refusal; the new and confirm fields keep their values.
		assertEquals("原密码错误", toast());
		device.type("oldEdit", "pass11");
		device.click("保存");
		assertEquals("修改密码成功", toast());
		// After the change, the server holds the hash of the new password.
		assertEquals(CommonUtil.hash("newpass11"), QtServer.userByPhone("13912340011").optString("password"));
		at(SettingActivity.class);
	}

	// Feedback is stored
	@Test
	public void sendsFeedback() {
		AppDriver.returningUser("13912340012", "pass12");
		device.start(WelcomeActivity.class);
		device.click("menu_row_11");
		device.click("layout_item2");
		at(FeedbackActivity.class);
		device.click("提交");
		// Empty feedback is refused by the screen before any request.
		assertEquals("请输入意见", toast());
		device.type("contentEdit", "职位再多一些");
		device.click("提交");
		assertEquals("提交成功", toast());
		// QtServer.log is searched for a "feedback" entry holding the typed text.
		assertTrue(QtServer.log().stream().anyMatch(l -> l.startsWith("feedback") && l.contains("职位再多一些")));
	}

	// About, and the update check answers the server's version
	@Test
	public void aboutChecksForUpdate() {
		AppDriver.returningUser("13912340013", "pass13");
		// External storage must report mounted for the update check to go on.
		org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
		device.start(WelcomeActivity.class);
		device.click("menu_row_11");
		device.click("layout_item3");
		at(AboutActivity.class);
		device.click("软件升级");
		assertTrue(device.texts().contains("发现有新版本,建议立即更新使用."));
		device.click("取消");
		at(AboutActivity.class);
	}

	static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
	}

	boolean checked(String box) {
		// Throws ClassCastException if the id belongs to something other than a CheckBox.
		return ((CheckBox) device.find(box)).isChecked();
	}

	/** The update service the main tabs asked to start, run as the system would; null when none was asked. */
	void runUpdateService() {
		Intent next;
		// Each getNextStartedService call removes an intent from the queue, so other services met
		// along the way are dropped.
		while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
			if (next.getComponent().getClassName().equals(GHService.class.getName())) {
				// Runs the service with flags 0 and start id 1, then quiet waits for the work it
				// starts.
				Robolectric.buildService(GHService.class, next).create().startCommand(0, 1);
				quiet();
				return;
			}
		}
		// Reached only when the queue empties without a GHService intent.
		throw new AssertionError("the update service was not started");
	}

	// The online state, chosen in the settings' popup, is kept by the server and the phone
	@Test
	public void setsOnlineState() {
		AppDriver.returningUser("13912340101", "pass101");
		startApp();
		device.click("menu_row_11");
		// tap is needed because the state change is sent in the background.
		tap("在线状态");
		tap("隐身");
		assertEquals("修改登录状态成功！", toast());
		assertEquals("1", QtServer.userByPhone("13912340101").optString("loginState"));
		assertEquals("1", prefs("user_info").getString("loginState", ""));
		// After a successful change the popup is closed, so its options can no longer be found.
		assertEquals(null, device.find("全部隐身"));
	}

	// The info switches are saved on the phone and shown again
	@Test
	public void savesInfoSwitches() {
		AppDriver.returningUser("13912340102", "pass102");
		startApp();
		device.click("menu_row_11");
		device.click("信息开关");
		at(ChooseInformationActivity.class);
		device.click("最新职位推送");
		device.click("新消息提醒");
		device.click("保存");
		assertEquals("保存成功", toast());
		at(SettingActivity.class);
		assertEquals("1", prefs("information").getString("isJobs", ""));
		// The switches are saved as "1"/"0" strings in the "information" preferences; the status
		// switch was not touched and is saved as "0".
		assertEquals("0", prefs("information").getString("isStatus", ""));
		device.click("信息开关");
		assertTrue(checked("cb_job") && checked("cb_message"));
		assertFalse(checked("cb_status") || checked("cb_fav"));
	}

	// "更新" downloads the new version from the server behind a progress box
	@Test
	public void aboutDownloadsUpdate() {
		AppDriver.returningUser("13912340103", "pass103");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// The storage directory is created so the downloaded package has somewhere to go.
		Environment.getExternalStorageDirectory().mkdirs();
		startApp();
		device.click("menu_row_11");
		device.click("关于钱途");
		tap("软件升级");
		tap("更新");
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress instanceof ProgressDialog);
		// The progress box is dismissed once the download ends.
		assertFalse(progress.isShowing());
		at(AboutActivity.class);
		assertTrue(new java.io.File(Environment.getExternalStorageDirectory(), "qiantu.apk").length() > 0);
		// The last intent that left the app asks to install the downloaded file as an Android
		// package.
		assertEquals("application/vnd.android.package-archive", device.outside.get(device.outside.size() - 1).getType());
	}

	// The main tabs check for a new version once a day; "忽略本次" closes the offer and the service
	@Test
	public void autoUpdateOffersNewVersion() {
		AppDriver.returningUser("13912340104", "pass104");
		startApp();
		// The start's once-a-day check asks for GHService; it is run here as the system would.
		runUpdateService();
		at(UpdateVesrion.class);
		assertTrue(device.texts().contains("立即升级"));
		assertTrue(device.texts().contains("1.职位搜索更快\n2.修正聊天图片显示"));
		tap("忽略本次");
		at(MainTabActivity.class);
		// "忽略本次" also stops GHService, which shows as the next stopped service.
		assertEquals(GHService.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
	}

	// Back on the main tabs asks before leaving; "取消" stays, "确定" closes the app
	@Test
	public void backOnTabsAsksBeforeExit() {
		AppDriver.guideSeen();
		QtServer.newUser("13912340105", CommonUtil.hash("pass105"));
		startApp();
		logIn("13912340105", "pass105");
		// The log-in request runs in the background and is waited out before checking the screen.
		quiet();
		at(MainTabActivity.class);
		device.back();
		assertTrue(device.texts().contains("确定要退出钱途吗？"));
		device.click("取消");
		at(MainTabActivity.class);
		// After "取消" the focused screen is not finishing.
		assertFalse(device.focused().isFinishing());
		device.back();
		tap("确定");
		// the tabs close with their screen, and the log-in screens under them are gone too
		assertNull(device.current());
	}

	// The settings rows 我的钱途 and 提醒设置 show the account and the safety tips
	@Test
	public void settingsShowAccountAndTips() throws Exception {
		AppDriver.returningUser("13912340106", "pass106");
		// The nickname is changed before the start, so the settings screens read the new value.
		QtServer.userByPhone("13912340106").put("nickname", "小李");
		startApp();
		device.click("menu_row_11");
		device.click("我的钱途");
		at(MyQTActivity.class);
		assertTrue(device.texts().containsAll(List.of("小李", "13912340106")));
		// myqt_back_button returns to the settings screen, where "提醒设置" is.
		device.click("myqt_back_button");
		device.click("提醒设置");
		at(WarningActivity.class);
		assertTrue(device.texts().contains("温馨提示"));
		device.click("warning_back_button");
		at(SettingActivity.class);
	}

	// A refused state change leaves the state as it was and the popup open
	@Test
	public void onlineStateRefusedWhenSignedOut() throws Exception {
		AppDriver.returningUser("13912340107", "pass107");
		startApp();
		device.click("menu_row_11");
		String state = prefs("user_info").getString("loginState", "");
		// Changing the stored hash makes the app's signed requests fail, so the state change is
		// refused.
		QtServer.userByPhone("13912340107").put("password", CommonUtil.hash("changed107"));
		tap("在线状态");
		tap("全部隐身");
		assertEquals("修改登录状态失败，请重试！", toast());
		assertEquals(state, prefs("user_info").getString("loginState", ""));
		assertEquals(state, QtServer.userByPhone("13912340107").optString("loginState"));
		// On failure the popup stays open with its options.
		assertTrue(device.find("全部隐身") != null);
	}

	// Closing the switches without saving keeps the saved ones
	@Test
	public void infoSwitchesUnsavedAreDropped() {
		AppDriver.returningUser("13912340108", "pass108");
		startApp();
		device.click("menu_row_11");
		device.click("信息开关");
		device.click("好友状态提醒");
		device.click("back");
		at(SettingActivity.class);
		// "" means the switch was never written; closing without saving wrote nothing.
		assertEquals("", prefs("information").getString("isStatus", ""));
		device.click("信息开关");
		assertFalse(checked("cb_status"));
	}

	// The check runs once a day: a start later the same day does not check again
	@Test
	public void autoUpdateChecksOncePerDay() {
		AppDriver.returningUser("13912340109", "pass109");
		Calendar now = Calendar.getInstance();
		// Calendar.MONTH is zero-based, so +1 stores the calendar month, e.g. March gives 2 and is
		// stored as 3.
		prefs("user_update").edit().putInt("year", now.get(Calendar.YEAR)).putInt("month", now.get(Calendar.MONTH) + 1)
				.putInt("date", now.get(Calendar.DATE)).commit();
		startApp();
		at(MainTabActivity.class);
		for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
			// Today's date is already stored, so no GHService start may appear.
			assertFalse(i.getComponent().getClassName().equals(GHService.class.getName()));
		}
	}

	// "立即升级" with a package that cannot be saved says so, and "退出" closes the offer
	@Test
	public void autoUpdateDownloadErrorExits() {
		AppDriver.returningUser("13912340110", "pass110");
		startApp();
		runUpdateService();
		// External storage is never set to mounted in this test, unlike aboutDownloadsUpdate.
		tap("立即升级");
		assertTrue(device.texts().contains("客户端更新错误"));
		tap("退出");
		at(MainTabActivity.class);
	}
}

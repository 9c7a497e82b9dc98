package guangzhou.talk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.QtServer;

@RunWith(RobolectricTestRunner.class)
public class PeopleJobsTest {

	private AppDriver d = new AppDriver();

	/** A user whose account has that nickname and whose log-in the phone remembers. */
	private static String user(String phone, String nickname) {
		String id = AppDriver.returningUser(phone, "secret1");
		try {
			QtServer.userByPhone(phone).put("nickname", nickname);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return id;
	}

	/** A returning user on the people tab. */
	private void people(String phone, String nickname) {
		user(phone, nickname);
		d.start(WelcomeActivity.class); // the people grid is tab 0 of the main tabs
	}

	/** The phone now belongs to another user, whose log-in it remembers; the app starts anew. */
	private void switchTo(String phone, String userId) {
		signIn(phone, userId, "secret1");
	}

	/** The phone remembers the log-in of that account (a seed one's password is 123456); the app starts anew. */
	private void signIn(String phone, String userId, String password) {
		AppDriver.guideSeen();
		RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0).edit()
				.putString("userNumber", phone).putString("userPwd", password).putString("userId", userId)
				.putString("auto", "1").commit();
		d = new AppDriver();
		d.start(WelcomeActivity.class);
	}

	/** From the people tab: the profile of the user with that nickname, found by search. */
	private void profileOf(String nickname) {
		d.type("searchInput", nickname);
		d.click("send");
		d.click(nickname);
	}

	@Test
	public void j25_peopleGridListsUsersAndSearches() {
		people("13900001251", "小张");
		assertTrue(d.texts().toString(), d.texts().contains("老王"));
		d.type("searchInput", "阿芳");
		d.click("send");
		assertTrue(d.texts().contains("阿芳"));
		assertFalse(d.texts().contains("老王"));
	}

	@Test
	public void j26_j27_profileThenFriendRequest() {
		people("13900001261", "小赵");
		d.click("老王");
		assertEquals(FriendInfoActivity.class, d.current().getClass());
		assertTrue(d.texts().toString(), d.texts().contains("陌生人"));
		d.click("moreButton");
		d.click("加为好友");
		d.type("edit_reason", "我是老乡");
		d.click("btn_ok");
		assertEquals("已发送验证请求，等待通过", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void j28_requestArrivesAndIsAccepted() {
		String askedId = user("13900001282", "小丽");
		people("13900001281", "小明");
		profileOf("小丽");
		d.click("moreButton");
		d.click("加为好友");
		d.type("edit_reason", "一起聊聊");
		d.click("btn_ok");

		switchTo("13900001282", askedId);
		d.click("menu_row_9"); // side menu: 对话
		d.click("朋友推荐");
		assertTrue(d.texts().contains("小明"));
		d.click("加为好友");
		assertEquals("已添加", ShadowToast.getTextOfLatestToast());
		assertTrue(d.texts().contains("已经是您的好友"));
	}

	@Test
	public void j29_removeFriend() {
		signIn("13800000051", "10051", "123456");
		profileOf("阿明");
		assertTrue(d.texts().contains("好友"));
		d.click("chatButton");
		d.click("ok");
		assertEquals(MainTabActivity.class, d.current().getClass());
		profileOf("阿明");
		assertTrue(d.texts().contains("陌生人"));
	}

	@Test
	public void j30_remarkName() {
		signIn("13800000001", "10001", "123456");
		profileOf("小红");
		d.click("sexLayout");
		d.type("input", "红妹");
		d.click("ok");
		assertEquals("备注信息已提交", ShadowToast.getTextOfLatestToast());
		assertTrue(d.texts().contains("红妹"));
		d.back();
		profileOf("红妹");
		assertTrue(d.texts().contains("红妹"));
	}

	@Test
	public void j31_chatMessageReachesTheFriend() {
		signIn("13800000001", "10001", "123456");
		profileOf("小红");
		d.click("chatLayout");
		assertEquals(TalkTureActivity.class, d.current().getClass());
		d.type("message_edit", "今晚一起吃饭");
		d.click("send_button");
		assertEquals(1, ((TalkTureActivity) d.current()).orderList.size());

		signIn("13800000002", "10002", "123456");
		d.click("menu_row_9"); // side menu: 对话
		assertTrue(d.texts().contains("今晚一起吃饭"));
		d.click("阿明");
		assertEquals(TalkTureActivity.class, d.current().getClass());
		assertTrue(d.texts().contains("今晚一起吃饭"));
	}
}

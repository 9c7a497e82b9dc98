/*
 * Robolectric tests that drive the app's people and chat screens through AppDriver against an
 * in-process server whose user records live in QtServer and whose friendships, messages, blocks
 * and bindings PeopleRoutes holds. Each scenario seeds accounts on the server and writes the
 * remembered log-in into the "user_info" preferences, so starting WelcomeActivity lands the user
 * on the main tabs. Switching users replaces the driver and restarts the app on the same device.
 * Tests then assert on visible texts, the current activity, toasts, the intents recorded in
 * d.outside, and the server's state. The nested Contacts provider feeds phone contacts to the
 * contact-matching screens, here and in ShopJobsTest.
 */
package guangzhou.talk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.telephony.SmsManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.PeopleRoutes;
import server.QtServer;

@RunWith(RobolectricTestRunner.class)
public class PeopleJobsTest {

	/**
	 * The driver of the current app session; signIn and chatWith replace it, so the d used after
	 * either call belongs to the newly started app.
	 */
	private AppDriver d = new AppDriver();

	/** A user whose account has that nickname and whose log-in the phone remembers. */
	private static String user(String phone, String nickname) {
		// Every account made here gets the password "secret1", which is what switchTo passes when
		// it signs in again. The nickname is then written straight into the server's record, so
		// searches and profiles show it.
		String id = AppDriver.returningUser(phone, "secret1");
		try {
			QtServer.userByPhone(phone).put("nickname", nickname);
		} catch (JSONException e) {
			// Turned into an unchecked exception so that the tests calling user() need not declare
			// JSONException.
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
		// Relies on the account having been made by user(), whose password is "secret1"; seed
		// accounts need signIn with their own password.
		signIn(phone, userId, "secret1");
	}

	/** The phone remembers the log-in of that account (a seed one's password is 123456); the app starts anew. */
	private void signIn(String phone, String userId, String password) {
		AppDriver.guideSeen();
		// Writes the number, password and id together with auto "1", the set of values this test
		// reads as a remembered log-in. commit() writes them synchronously, so they are stored
		// before the start below.
		RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0).edit()
				.putString("userNumber", phone).putString("userPwd", password).putString("userId", userId)
				.putString("auto", "1").commit();
		// A fresh driver, so that the start below is a new app session rather than a screen pushed
		// onto the previous user's screens.
		d = new AppDriver();
		d.start(WelcomeActivity.class);
	}

	/** From the people tab: the profile of the user with that nickname, found by search. */
	private void profileOf(String nickname) {
		// d.type and d.click take either a view's id name ("searchInput", "send") or a text it
		// shows, so the last click opens the search result that shows the nickname.
		d.type("searchInput", nickname);
		d.click("send");
		d.click(nickname);
	}

	@Test
	public void peopleGridListsUsersAndSearches() {
		people("13900001251", "小张");
		// Before any search the grid already lists other users, including seed accounts; the
		// search must then drop those that don't match.
		assertTrue(d.texts().toString(), d.texts().contains("老王"));
		d.type("searchInput", "阿芳");
		d.click("send");
		assertTrue(d.texts().contains("阿芳"));
		assertFalse(d.texts().contains("老王"));
	}

	@Test
	public void profileThenFriendRequestArrivesAndIsAccepted() {
		// The asked user is created first so that the asker's search can find her; her id is kept
		// for signing in as her later.
		String askedId = user("13900001282", "小丽");
		people("13900001281", "小明");
		profileOf("小丽");
		assertEquals(FriendInfoActivity.class, d.current().getClass());
		// "陌生人" marks a profile that is not yet a friend; removeFriend checks the same label once
		// the friendship is gone.
		assertTrue(d.texts().toString(), d.texts().contains("陌生人"));
		d.click("moreButton");
		d.click("加为好友");
		d.type("edit_reason", "一起聊聊");
		d.click("btn_ok");
		assertEquals("已发送验证请求，等待通过", ShadowToast.getTextOfLatestToast());

		// Signing in as the asked user on the same device; the pending request appears under 朋友推荐
		// in the conversations screen.
		switchTo("13900001282", askedId);
		d.click("menu_row_9"); // side menu: 对话
		d.click("朋友推荐");
		assertTrue(d.texts().contains("小明"));
		d.click("加为好友");
		assertEquals("已添加", ShadowToast.getTextOfLatestToast());
		assertTrue(d.texts().contains("已经是您的好友"));
	}

	@Test
	public void removeFriend() {
		// Seed account 10051 is already a friend of the profile it opens, which is why the profile
		// shows "好友".
		signIn("13800000051", "10051", "123456");
		profileOf("阿明");
		assertTrue(d.texts().contains("好友"));
		// On a friend's profile chatButton leads to the removal, confirmed with "ok", which
		// returns to the main tabs.
		d.click("chatButton");
		d.click("ok");
		assertEquals(MainTabActivity.class, d.current().getClass());
		profileOf("阿明");
		assertTrue(d.texts().contains("陌生人"));
	}

	@Test
	public void remarkName() {
		signIn("13800000001", "10001", "123456");
		profileOf("小红");
		// sexLayout opens the remark input on this profile; after submitting, the remark is shown
		// instead of the nickname and the search finds the user by it.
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
	public void chatMessageReachesTheFriend() {
		signIn("13800000001", "10001", "123456");
		profileOf("小红");
		d.click("chatLayout");
		assertEquals(TalkTureActivity.class, d.current().getClass());
		d.type("message_edit", "今晚一起吃饭");
		d.click("send_button");
		// orderList holds the chat's rows, so one send gives exactly one row for the sender.
		assertEquals(1, ((TalkTureActivity) d.current()).orderList.size());
		assertTrue(d.texts().toString(), d.texts().contains("今晚一起吃饭")); // the sender sees their own row

		// The recipient signs in on the same device; the message must show both in her
		// conversation list and inside the chat opened from it.
		signIn("13800000002", "10002", "123456");
		d.click("menu_row_9"); // side menu: 对话
		assertTrue(d.texts().contains("今晚一起吃饭"));
		d.click("阿明");
		assertEquals(TalkTureActivity.class, d.current().getClass());
		assertTrue(d.texts().contains("今晚一起吃饭"));
	}

	/** A new user, friend of a new user with that nickname, phone and chat service (userService), chatting with her from her profile. */
	private TalkTureActivity chatWith(String nickname, String phone, String service) {
		// The friend is made first so her service can be changed before anyone logs in;
		// userService decides which branch the chat's call button takes (see the call tests).
		String friendId = user(phone, nickname);
		QtServer.userByPhone(phone).remove("userService");
		try {
			QtServer.userByPhone(phone).put("userService", service);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		// My phone is the friend's with its fifth digit set to 9: "13900001401" gives "1" + "390"
		// + "9" + "001401" = "13909001401", the number the later tests look up as "me".
		String myId = user("1" + phone.substring(1, 4) + "9" + phone.substring(5), "阿强");
		// what the first log-in on this phone stored: my area (the auto log-in does not renew it)
		RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0).edit().putString("areaType", "1").commit();
		// The friendship is written on the server, so no request has to be sent and accepted
		// before the chat opens.
		PeopleRoutes.befriend(myId, friendId);
		d = new AppDriver();
		d.start(WelcomeActivity.class);
		profileOf(nickname);
		d.click("chatLayout");
		return (TalkTureActivity) d.current();
	}

	/** The last message the server holds. */
	private static JSONObject lastMessage() {
		return PeopleRoutes.lastMessage();
	}

	@Test
	public void photoFromTheGalleryIsUploadedAndSent() throws InterruptedException {
		// The picture flow needs mounted external storage with a DCIM folder, so both are set up
		// before the chat is opened.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // an SD card is in
		new File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs();
		TalkTureActivity chat = chatWith("小红1", "13900001401", "1");
		d.click("btn_face");
		d.click("layout_gallery");
		// d.outside records the intents the app started for other apps; the last one must be the
		// gallery pick.
		assertEquals(Intent.ACTION_PICK, d.outside.get(d.outside.size() - 1).getAction());
		// Request code 1 hands back the picked image's uri; the app answers by starting the crop,
		// whose result comes back below with request code 3 and the bitmap in the "data" extra.
		chat.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		d.settle();
		assertEquals("com.android.camera.action.CROP", d.outside.get(d.outside.size() - 1).getAction());
		chat.onActivityResult(3, Activity.RESULT_OK,
				new Intent().putExtra("data", Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
		d.settle();
		// guestUserId of the stored message is the friend's id, and chatPicture points at the
		// uploaded file on the server.
		assertEquals(QtServer.userByPhone("13900001401").optString("userId"), lastMessage().optString("guestUserId"));
		assertTrue(lastMessage().toString(), lastMessage().optString("chatPicture").contains("/upload/img"));
		assertEquals(1, chat.orderList.size());
		for (Thread t : Thread.getAllStackTraces().keySet()) { // the own row's picture download ends its thread
			if (Arrays.toString(t.getStackTrace()).contains("AvatarSendRunnable")) {
				// Each thread still running AvatarSendRunnable gets five seconds to finish; a
				// thread that stays alive fails the test.
				t.join(5000);
				assertFalse(t.isAlive());
			}
		}
	}

	@Test
	public void locationIsSentAndOpensTheMap() {
		TalkTureActivity chat = chatWith("小红2", "13900001402", "1");
		// Set after chatWith and before the send, in "longitude/latitude" form; the message
		// carries it as is, and the map screen takes the part before the slash, "113.26".
		WelcomeActivity.cityCode = "113.26/23.13";
		d.click("btn_face");
		d.click("layout_subscribe");
		assertEquals("113.26/23.13", lastMessage().optString("currentAddress"));
		ListView list = (ListView) d.find("list_view");
		assertEquals(1, list.getCount());
		// Clicking the only row, the location message, opens LocationOverlayActivity for that
		// place.
		list.performItemClick(list.getChildAt(0), 0, 0);
		d.settle();
		assertEquals(LocationOverlayActivity.class, d.current().getClass());
		assertEquals("113.26", ((LocationOverlayActivity) d.current()).longitude);
	}

	@Test
	public void freeCallToAFriendWithTheService() {
		// With service "2" the call button dials the friend at once; service "1" offers the SMS
		// invite instead (next test), and "3" offers to open the service (callBranches).
		chatWith("小红3", "13900001403", "2");
		d.click("call_button");
		Intent call = d.outside.get(d.outside.size() - 1);
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:13900001403", call.getDataString());
	}

	@Test
	public void inviteByTextMessage() {
		chatWith("小红4", "13900001404", "1");
		d.click("call_button");
		d.click("invite_dialog_invite_button");
		assertEquals("邀请短信发送成功", ShadowToast.getTextOfLatestToast());
		// Robolectric's SmsManager shadow keeps the last text sent, so the invite's recipient can
		// be checked without a real SMS.
		assertEquals("13900001404", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
	}

	@Test
	public void conversationListShowsTheChat() {
		chatWith("小红5", "13900001405", "1");
		d.type("message_edit", "周末去爬山");
		d.click("send_button");
		// The first back leaves the chat for the profile, the second leaves the profile for the
		// main tabs, where the side menu row opens the conversation list.
		d.back();
		d.back();
		d.click("menu_row_9");
		assertEquals(FriendDuihuaActivity.class, d.current().getClass());
		assertTrue(d.texts().toString(), d.texts().contains("小红5"));
		assertTrue(d.texts().contains("周末去爬山"));
		// The 公共消息 entry is listed together with the chats.
		assertTrue(d.texts().contains("公共消息"));
	}

	@Test
	public void deleteAConversation() {
		chatWith("小红6", "13900001406", "1");
		d.type("message_edit", "删掉这段");
		d.click("send_button");
		d.back();
		d.back();
		d.click("menu_row_9");
		// sendBtn on the conversation list opens DelTalkActivity, where a row is chosen by the
		// friend's nickname before committing.
		d.click("sendBtn");
		assertEquals(DelTalkActivity.class, d.current().getClass());
		d.click("小红6");
		d.click("commitButton");
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		assertEquals(FriendDuihuaActivity.class, d.current().getClass());
		assertFalse(d.texts().toString(), d.texts().contains("删掉这段"));
		// history takes my id first and the friend's second; zero means the server deleted the
		// whole conversation, not just the row on screen.
		assertEquals(0, PeopleRoutes.history(QtServer.userByPhone("13909001406").optString("userId"), QtServer.userByPhone("13900001406").optString("userId")));
	}

	@Test
	public void publicMessagesOpenAndDelete() {
		people("13900001381", "小周");
		d.click("menu_row_9");
		d.click("公共消息");
		assertEquals(CommMessageActivity.class, d.current().getClass());
		assertTrue(d.texts().toString(), d.texts().contains("每日签到送积分"));
		d.click("每日签到送积分");
		assertEquals(CommMessageInfoActivity.class, d.current().getClass());
		// The notice opened must be loaded into the web view at the address held for that notice;
		// commitButton then deletes it and the list keeps the other one.
		assertEquals("http://server.example:9191/notice/2.html",
				shadowOf((android.webkit.WebView) d.find("webview")).getLastLoadedUrl());
		d.click("commitButton");
		assertEquals(CommMessageActivity.class, d.current().getClass());
		assertFalse(d.texts().contains("每日签到送积分"));
		assertTrue(d.texts().contains("钱途2.1上线啦"));
	}

	@Test
	public void unblockAUser() {
		signIn("13800000052", "10052", "123456");
		// Seed account 10052 has blocked 10051, so the block list starts with one entry.
		d.click("menu_row_11"); // side menu: 设置
		d.click("屏蔽列表");
		assertEquals(ShieldActivity.class, d.current().getClass());
		assertTrue(d.texts().toString(), d.texts().contains("老王"));
		// confirm_button leads from the block list to the removal screen, where the user is chosen
		// and register_login_button submits.
		d.click("confirm_button");
		assertEquals(RemoveShieldActivity.class, d.current().getClass());
		d.click("老王");
		d.click("register_login_button");
		assertTrue(ShadowToast.showedToast("解除成功"));
		assertFalse(PeopleRoutes.blocks("10052", "10051"));
	}

	@Test
	public void contactsMatchedToUsers() {
		// A number with spaces still matches the account 13800000002, which is listed by its
		// number; the second contact has no account and is listed by name.
		Contacts.add("小红", "138 0000 0002");
		Contacts.add("王叔", "13912345678");
		signIn("13800000001", "10001", "123456");
		d.click("menu_row_1"); // side menu: 我的人脉
		assertEquals(FansTabActivity.class, d.current().getClass());
		assertTrue(d.texts().toString(), d.texts().contains("13800000002"));
		assertTrue(d.texts().contains("王叔"));
		d.click("secondTabButton"); // the numbers I called
		assertEquals(FansPhoneActivity.class, ((FansTabActivity) d.current()).getCurrentActivity().getClass());
	}

	@Test
	public void familyNumbersBoundAreListed() {
		signIn("13800000001", "10001", "123456");
		// The binding is made on the server before the screen is opened, so the family number list
		// must fetch it.
		PeopleRoutes.bind("10001", "13800000002", "02087654321");
		d.click("menu_row_1");
		d.click("newestLayout");
		assertEquals(FamilyNumberActivity.class, d.current().getClass());
		assertTrue(d.texts().toString(), d.texts().contains("02087654321"));
		d.click("02087654321");
		// Clicking a bound number dials it through a tel: intent.
		assertEquals("tel:02087654321", d.outside.get(d.outside.size() - 1).getDataString());
	}

	@Test
	public void callBranches_byServiceAndArea() {
		// Service "3" brings up the prompt to open the service and starts nothing outside the app.
		chatWith("小红7", "13900001407", "3"); // a friend without the calling service
		d.click("call_button");
		assertTrue(d.texts().toString(), d.texts().contains("立即开通"));
		assertTrue(d.outside.isEmpty());

		// chatWith wrote areaType "1" and the line below changes it to "2", so my area no longer
		// matches and the app warns before dialling.
		chatWith("小红8", "13900001408", "2"); // with the service, but I am in another area now
		RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0).edit().putString("areaType", "2").commit();
		d.click("call_button");
		assertTrue(d.texts().contains("您与Ta不在一个地区，不能享受本地免费热聊哦！"));
		d.click("继续拨打");
		assertEquals("tel:13900001408", d.outside.get(d.outside.size() - 1).getDataString());
	}

	@Test
	public void nothingChosen_emptyMessageNoConversationNoBlockedUser() {
		chatWith("小红9", "13900001409", "1");
		// A message of spaces only counts as empty: a toast and nothing stored.
		d.type("message_edit", "   ");
		d.click("send_button");
		assertEquals("发送消息不能为空", ShadowToast.getTextOfLatestToast());
		assertEquals(0, PeopleRoutes.history(QtServer.userByPhone("13909001409").optString("userId"),
				QtServer.userByPhone("13900001409").optString("userId")));
		d.back();
		d.back();
		d.click("menu_row_9");
		d.click("sendBtn");
		// Committing with no conversation chosen is refused and the delete screen stays open.
		d.click("commitButton");
		assertEquals("请先选择要删除的聊天", ShadowToast.getTextOfLatestToast());
		assertEquals(DelTalkActivity.class, d.current().getClass());

		signIn("13800000052", "10052", "123456");
		d.click("menu_row_11");
		d.click("屏蔽列表");
		d.click("confirm_button");
		// Committing on the removal screen with nobody chosen must leave the block in place.
		d.click("register_login_button");
		assertEquals("请先选择你想要解除的屏蔽对象", ShadowToast.getTextOfLatestToast());
		assertTrue(PeopleRoutes.blocks("10052", "10051"));
	}

	@Test
	public void chatRefusedOnceNoLongerFriends() {
		chatWith("小红10", "13900001410", "1");
		String me = QtServer.userByPhone("13909001410").optString("userId");
		String her = QtServer.userByPhone("13900001410").optString("userId");
		// The friendship is removed on the server while the chat is already open, so the screen
		// still offers sending.
		PeopleRoutes.unfriend(her, me); // she removed me meanwhile
		d.type("message_edit", "还在吗");
		d.click("send_button");
		assertEquals(0, PeopleRoutes.history(me, her));
		// The latest toast is the failure message, so it shows what the app said if the refused
		// text was stored after all.
		assertFalse(ShadowToast.getTextOfLatestToast(), "还在吗".equals(PeopleRoutes.lastMessage().optString("chatContent")));
	}

	@Test
	public void chatHistoryPagesBackByTwentyAndTheFaceDeleteStopsAtTheStart() {
		chatWith("小红11", "13900001411", "1");
		// 45 messages are sent; the chat reopened from the profile loads the newest 20 and
		// page_query the next 20 older, giving 40, with 5 still left.
		for (int i = 1; i <= 45; i++) {
			d.type("message_edit", "第" + i + "条");
			d.click("send_button");
		}
		d.back();
		d.click("chatLayout");
		TalkTureActivity chat = (TalkTureActivity) d.current();
		assertEquals(20, chat.orderList.size());
		d.click("page_query");
		assertEquals(40, chat.orderList.size()); // the next twenty older ones, none twice

		EditText input = (EditText) d.find("message_edit");
		input.setText("你好");
		// The caret is put at the start, so the face panel's delete cell has nothing before it to
		// remove.
		input.setSelection(0);
		d.click("btn_face");
		GridView faces = (GridView) ((ViewGroup) d.find("ccpager")).getChildAt(0);
		// The delete cell is the last of the first face page, index group1Icons.length - 1; the
		// view passed is null because only the position matters.
		faces.performItemClick(null, chat.group1Icons.length - 1, 0); // the delete cell
		assertEquals("你好", input.getText().toString());
	}

	/** The phone's contacts, as Robolectric's contacts provider gives them. */
	public static class Contacts extends ContentProvider {
		static final List<String[]> rows = new ArrayList<>();

		static void add(String name, String number) {
			// The provider is registered under the contacts authority on the first add while the
			// list is still empty.
			if (rows.isEmpty()) {
				Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
			}
			rows.add(new String[] { name, number });
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// With no projection the cursor has a name column and a number column; any other
			// column asked for is null in every row.
			String[] columns = projection != null ? projection
					: new String[] { ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER };
			MatrixCursor cursor = new MatrixCursor(columns);
			for (String[] row : rows) {
				Object[] values = new Object[columns.length];
				for (int i = 0; i < columns.length; i++) {
					values[i] = columns[i].equals(ContactsContract.CommonDataKinds.Phone.NUMBER) ? row[1]
							: columns[i].equals(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME) ? row[0] : null;
				}
				cursor.addRow(values);
			}
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			// The remaining operations neither change nor describe anything; only queries are
			// used.
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}
}

/*
 * Tests the jobs, profile and city features end to end through the screens. Each test makes a
 * returning user on QtServer with a phone number of its own, starts the app at WelcomeActivity via
 * AppDriver, and clicks down to the feature. It then checks both what the screens show and what
 * JobRoutes and QtServer recorded. The helpers build on each other: signedIn opens the main tabs,
 * jobList adds a category's list, and jobDetails adds a job's page. signedIn also sets userId,
 * which keys the server records that the tests check.
 */
package guangzhou.talk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.JobRoutes;

/** Profile, location and jobs, from the start as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class JobsJobsTest {

	/**
	 * Set by signedIn, so it holds the current test's user.
	 */
	private String userId;

	/** A returning user's start: the main tabs, logged in. */
	private AppDriver signedIn(String phone) {
		// The remembered log-in makes WelcomeActivity go straight to MainTabActivity, which the
		// assert below checks.
		userId = AppDriver.returningUser(phone, "secret1");
		AppDriver d = new AppDriver();
		d.start(WelcomeActivity.class);
		assertEquals(MainTabActivity.class, d.current().getClass());
		return d;
	}

	/** The jobs tab, then a category's list. */
	private AppDriver jobList(String phone, String category) {
		AppDriver d = signedIn(phone);
		// The tab and the category are found by their visible text, not by id.
		d.click("职位");
		d.click(category);
		assertEquals(JobInfoActivity.class, d.current().getClass());
		return d;
	}

	private AppDriver jobDetails(String phone) {
		AppDriver d = jobList(phone, "普工/技工");
		d.click("电子厂普工");
		assertEquals(JobInfoByIdActivity.class, d.current().getClass());
		return d;
	}

	/** Clicks a view and answers the intent it hands to the phone (a call, an SMS composer). */
	private Intent clickForIntent(AppDriver d, String name) {
		// performClick is used instead of d.click so the started intent can be peeked before
		// settle() moves it into d.outside. Peeking leaves it queued for settle().
		d.find(name).performClick();
		Intent sent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
		d.settle();
		return sent;
	}

	@Test
	public void jobsTabListsTheCategoriesOfMyCityWithTheirCounts() {
		AppDriver d = signedIn("13911000013");
		d.click("职位");
		assertTrue(d.texts().toString(), d.texts().containsAll(java.util.Arrays.asList("普工/技工", "3个职位", "司机/物流", "1个职位")));
	}

	@Test
	public void categoryListsItsJobsLatestFirstAndSortsByClicks() {
		// The first row is the latest job. top_button opens the sort choice, and its second action
		// sorts by clicks, bringing another job first. The user's category view is logged in
		// JobRoutes.looks.
		AppDriver d = jobList("13911000014", "普工/技工");
		assertEquals("电子厂普工", ((JobInfoActivity) d.current()).jobList.get(0).getTitle());
		d.click("top_button");
		d.click("dialog_action_second");
		JobInfoActivity list = (JobInfoActivity) d.current();
		assertEquals(3, list.jobList.size());
		assertEquals("注塑技工", list.jobList.get(0).getTitle());
		assertTrue(JobRoutes.looks.contains(userId + " category 1"));
	}

	@Test
	public void jobDetailsShowTheJobAndCountTheVisit() {
		// The count is read before the page opens, so the assert checks that exactly one visit was
		// added.
		int before = JobRoutes.jobs.get("1001").optInt("browseCount");
		AppDriver d = jobDetails("13911000017");
		assertTrue(d.texts().contains("公司名称：白云精密电子厂"));
		assertTrue(d.texts().contains("联系电话：13800001001"));
		assertEquals(before + 1, JobRoutes.jobs.get("1001").optInt("browseCount"));
	}

	@Test
	public void callingTheEmployerDialsTheJobsNumberAndLogsTheCall() {
		// The call is an ACTION_CALL with a tel: URI of the job's number, and the server logs it
		// as jobId:number under the user.
		AppDriver d = jobDetails("13911000018");
		Intent call = clickForIntent(d, "icon_phone");
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:13800001001", call.getDataString());
		assertTrue(JobRoutes.calls.get(userId).contains("1001:13800001001"));
	}

	@Test
	public void savingAndUnsavingAJob() {
		// btn_fav toggles. After saving, the button is found by its unsave text, and after
		// unsaving, the save text shows again.
		AppDriver d = jobDetails("13911000019");
		d.click("btn_fav");
		assertEquals("收藏成功，请到工作通讯录中查看", ShadowToast.getTextOfLatestToast());
		assertTrue(JobRoutes.saved.get(userId).contains("1001"));
		d.click("取消收藏");
		assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
		assertFalse(JobRoutes.saved.get(userId).contains("1001"));
		assertTrue(d.texts().contains("收藏"));
	}

	@Test
	public void reportingAJobOnceMarksItReported() {
		// Reports are kept per user and then per job id, holding the chosen option. The reported
		// button only toasts on a second try.
		AppDriver d = jobDetails("13911000020");
		d.click("report_button");
		d.click("report_option_1");
		assertEquals("举报成功，感谢您的举报，我们会对其进行核实", ShadowToast.getTextOfLatestToast());
		assertEquals("1", JobRoutes.reports.get(userId).get("1001"));
		d.click("已举报");
		assertEquals("您已对其举报过，请勿重复举报。我们会尽快对其进行核实。", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sharingAJobOpensTheSmsComposerWithTheJob() {
		// The SMS intent is the newest entry in outside, and its sms_body carries the job's title,
		// pay, area and company joined by commas.
		AppDriver d = jobDetails("13911000021");
		d.click("share_button");
		d.click("短信分享");
		Intent sms = d.outside.get(d.outside.size() - 1);
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertTrue(sms.getStringExtra("sms_body").contains("电子厂普工,3000-5000,白云区,白云精密电子厂"));
	}

	@Test
	public void searchingJobsByKeywordListsTheMatchesOfMyCity() {
		AppDriver d = signedIn("13911000016");
		d.click("职位");
		d.click("common_top_search");
		assertEquals(SearchActivity.class, d.current().getClass());
		// type() does not settle, so the search the text starts runs in the explicit settle().
		d.type("search_jobs_edit", "司机");
		d.settle();
		assertTrue(d.texts().contains("货车司机"));
		assertTrue(JobRoutes.looks.contains(userId + " search 司机"));
		// the list's end asked for page 2, whose loader closes when it answers
		assertEquals(2, ((SearchActivity) d.current()).pageIndex);
		assertEquals(android.view.View.GONE, ((SearchActivity) d.current()).emptyLayout.getVisibility());
		// A keyword with no match toasts and empties the list.
		d.type("search_jobs_edit", "厨师");
		d.settle();
		assertEquals("没有搜索结果", ShadowToast.getTextOfLatestToast());
		assertFalse(d.texts().contains("货车司机"));
	}

	@Test
	public void myJobsListSavedAndCalledJobs() {
		// After saving and calling the same job, two backs leave the details and then the list,
		// reaching the main tabs again.
		AppDriver d = jobDetails("13911000022");
		d.click("btn_fav");
		clickForIntent(d, "icon_phone");
		d.back();
		d.back();
		d.click("menu_row_2");
		assertEquals(FavJobTabActivity.class, d.current().getClass());
		assertTrue(d.texts().contains("电子厂普工"));
		d.click("拨打过的职位");
		assertTrue(d.texts().contains("电子厂普工"));
	}

	@Test
	public void entitlementCheckOffersTheUpgradeOrTellsOfNoBusiness() throws Exception {
		// With the user's current package, AppraisalActivity offers the upgrade and hides the
		// contact number. Cancelling returns to FavJobTabActivity.
		AppDriver d = signedIn("13911000023");
		d.click("menu_row_2");
		d.click("headerRightButton");
		assertEquals(AppraisalActivity.class, d.current().getClass());
		assertTrue(d.texts().contains("立即升级"));
		assertTrue(d.texts().contains("您当前的套餐不能使用此功能，是否升级套餐？"));
		assertFalse(d.texts().contains("02087650000"));
		d.click("取消");
		assertEquals(FavJobTabActivity.class, d.current().getClass());
		// Changing userService on the server record makes the next check lead to NoYeWuActivity
		// instead.
		server.QtServer.userByPhone("13911000023").remove("userService");
		server.QtServer.userByPhone("13911000023").put("userService", "0");
		d.click("headerRightButton");
		assertEquals(NoYeWuActivity.class, d.current().getClass());
	}

	@Test
	public void filteringTheListByHotAreaOrTimeKeepsOnlyItsJobs() {
		// The area filter keeps the one job of the chosen hot area. The time filter then keeps
		// only today's job.
		AppDriver d = jobList("13911000015", "普工/技工");
		d.click("filter_button");
		assertEquals(FilterActivity.class, d.current().getClass());
		d.click("areaRow");
		assertTrue(d.texts().toString(), d.texts().contains("天河区"));
		d.click("番禺区");
		d.click("confirmButton");
		JobInfoActivity hot = (JobInfoActivity) d.current();
		assertEquals(1, hot.jobList.size());
		assertEquals("汽修电工", hot.jobList.get(0).getTitle());
		d.click("filter_button");
		d.click("timeText");
		d.click("今天");
		assertEquals(FilterActivity.class, d.current().getClass());
		assertTrue(d.texts().contains("今天"));
		d.click("confirmButton");
		JobInfoActivity list = (JobInfoActivity) d.current();
		assertEquals(1, list.jobList.size());
		assertEquals("电子厂普工", list.jobList.get(0).getTitle());
		// The filter summary shows the four choices joined by slashes. The logged query carries
		// beginTime=1 for today.
		assertTrue(d.texts().contains("不限/今天/不限/不限"));
		assertTrue(JobRoutes.looks.toString(), JobRoutes.looks.contains(userId + " filter areaId=4401&workArea=0&workHotArea=0&beginTime=1&workAge=0&jobPay=0&categoryId=1"));
	}

	@Test
	public void switchingTheCityShowsItsJobs() {
		// The city list is narrowed by a search. Picking a city returns to the main tabs showing
		// it, and the jobs tab then counts that city's categories.
		AppDriver d = signedIn("13911000012");
		d.click("menu_row_0");
		assertEquals(CityListActivity.class, d.current().getClass());
		d.type("et_search", "深圳");
		d.click("btnSearch");
		assertFalse(d.texts().toString(), d.texts().contains("东莞市"));
		d.click("深圳市");
		assertEquals(MainTabActivity.class, d.current().getClass());
		assertTrue(d.texts().contains("深圳市"));
		d.click("职位");
		assertTrue(d.texts().containsAll(java.util.Arrays.asList("普工/技工", "1个职位", "销售/客服", "0个职位")));
	}

	@Test
	public void editingMyProfileSavesItOnTheServer() {
		// Submitting toasts, closes the profile back to the main tabs, and stores both fields on
		// the server record.
		AppDriver d = signedIn("13911000010");
		d.click("menu_row_10");
		assertEquals(MyFutureActivity.class, d.current().getClass());
		d.type("myfuture_nickname", "阿强");
		d.type("myfuture_company", "白云精密电子厂");
		d.click("myfuture_submit");
		assertEquals("修改个人信息成功", ShadowToast.getTextOfLatestToast());
		assertEquals(MainTabActivity.class, d.current().getClass());
		assertEquals("阿强", server.QtServer.userByPhone("13911000010").optString("nickname"));
		assertEquals("白云精密电子厂", server.QtServer.userByPhone("13911000010").optString("company"));
	}

	@Test
	public void recommendedJobsOfMyCategoriesReachTheListAndOpenTheirDetails() throws Exception {
		AppDriver d = signedIn("13911000024");
		// The user's categories are set on the server after sign-in but before the recommendations
		// are opened, so only the driver job appears.
		server.QtServer.userByPhone("13911000024").put("categoryids", "司机;");
		d.click("menu_row_9");
		d.click("工作推荐");
		assertEquals(CommJobActivity.class, d.current().getClass());
		assertTrue(d.texts().toString(), d.texts().contains("货车司机"));
		assertFalse(d.texts().contains("电子厂普工"));
		d.click("货车司机");
		assertEquals(JobInfoByIdActivity.class, d.current().getClass());
		assertTrue(d.texts().toString(), d.texts().contains("公司名称：" + JobRoutes.jobs.get("1007").optString("companyName")));
		// the next polls do not recommend it again
		d.back();
		d.back();
		d.click("工作推荐");
		assertEquals(1, java.util.Collections.frequency(d.texts(), "货车司机"));
	}

	@Test
	public void aNewAvatarFromTheAlbumIsCroppedUploadedAndSaved() {
		// External storage is made mounted with a DCIM directory before the app starts.
		org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
		new java.io.File(android.os.Environment.getExternalStorageDirectory(), "DCIM").mkdirs();
		AppDriver d = signedIn("13911000011");
		d.click("menu_row_10");
		d.click("myfuture_avatar");
		// The album choice sends ACTION_PICK out for a result. The answer's content URI comes back
		// as the data of the CROP request, whose answer carries the bitmap in the data extra and
		// leads to the upload.
		d.click("相册");
		assertEquals(Intent.ACTION_PICK, d.outside.get(d.outside.size() - 1).getAction());
		d.answer(android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("content://media/external/images/media/9")));
		Intent crop = d.outside.get(d.outside.size() - 1);
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		assertEquals("content://media/external/images/media/9", crop.getDataString());
		d.answer(android.app.Activity.RESULT_OK,
				new Intent().putExtra("data", android.graphics.Bitmap.createBitmap(200, 200, android.graphics.Bitmap.Config.ARGB_8888)));
		assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
		d.click("myfuture_submit");
		// The uploaded file is stored in JobRoutes.files under the last path segment of the saved
		// picture path.
		String picPath = server.QtServer.userByPhone("13911000011").optString("picPath");
		assertTrue(picPath, picPath.startsWith("http://server.example:9191/qtsa/upload/img"));
		assertTrue(JobRoutes.files.containsKey(picPath.substring(picPath.lastIndexOf('/') + 1)));
		// The profile is reopened and settled again, so its avatar ends up as a BitmapDrawable
		// background.
		d.click("menu_row_10");
		d.settle();
		assertTrue(d.find("myfuture_avatar").getBackground() instanceof android.graphics.drawable.BitmapDrawable);
	}

	@Test
	public void pickedValuesComeBackOntoTheProfileAndAreSaved() throws Exception {
		// The hometown picker goes three levels deep and returns to the profile. DatePicker months
		// count from 0, so updateDate(1990, 4, 20) shows 1990-05-20. The job tags are confirmed
		// with register_login_button and shown as "销售;客服;", with a trailing separator.
		AppDriver d = signedIn("13911000110");
		d.click("menu_row_10");
		d.click("myfuture_hometown");
		d.click("广州市");
		d.click("天河区");
		d.click("石牌");
		assertEquals(MyFutureActivity.class, d.current().getClass());
		d.click("myfuture_birthday");
		((android.widget.DatePicker) d.find("date_picker")).updateDate(1990, 4, 20);
		d.click("btn_confirm");
		d.click("myfuture_high");
		d.click("大专");
		d.click("myfuture_salary");
		d.click("3000-5000");
		d.click("myfuture_workage");
		d.click("1-3年");
		d.click("myfuture_jobmark");
		d.click("销售");
		d.click("客服");
		d.click("register_login_button");
		assertEquals(MyFutureActivity.class, d.current().getClass());
		assertTrue(d.texts().toString(), d.texts().containsAll(java.util.Arrays.asList("广州市-天河区-石牌", "1990-05-20",
				"大专", "3000-5000", "1-3年", "销售;客服;")));
		d.click("myfuture_submit");
		org.json.JSONObject me = server.QtServer.userByPhone("13911000110");
		assertEquals("广州市-天河区-石牌", me.optString("hometown"));
		assertEquals("1990-05-20", me.optString("birthday"));
		assertEquals("大专", me.optString("higEducation"));
		assertEquals("3000-5000", me.optString("expSalary"));
		assertEquals("1-3年", me.optString("workExperience"));
		assertEquals("销售;客服;", me.optString("categoryids"));
	}

	@Test
	public void sharingAJobWithFriendsInTheAppSendsItToTheCheckedOnes() throws Exception {
		// The friend is made on the server with a nickname and befriended, so
		// ShareWithMessageActivity lists that nickname. Checking it and sending records
		// sender:jobId under the friend's id and returns to the job page.
		AppDriver d = jobDetails("13911000121");
		org.json.JSONObject friend = server.QtServer.newUser("13911000122", "x");
		friend.put("nickname", "阿珍");
		server.PeopleRoutes.befriend(userId, friend.optString("userId"));
		d.click("share_button");
		d.click("分享给好友");
		assertEquals(ShareWithMessageActivity.class, d.current().getClass());
		d.click("阿珍");
		d.click("send_friend_button");
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
		assertEquals(JobInfoByIdActivity.class, d.current().getClass());
		assertEquals(java.util.Arrays.asList(userId + ":1001"), JobRoutes.shares.get(friend.optString("userId")));
	}

	@Test
	public void aProfileWithoutNicknameOrWithMoreThanFiveJobTagsIsRefused() {
		// Six tags go beyond the limit of five. The confirm is refused and the user stays on the
		// tag screen until one is unpicked. A blank nickname is refused at submit, so the server's
		// categoryids is never changed.
		AppDriver d = signedIn("13911000210");
		d.click("menu_row_10");
		d.click("myfuture_jobmark");
		for (String tag : new String[] { "销售", "客服", "行政", "财务", "技工", "司机" }) {
			d.click(tag);
		}
		assertTrue(d.texts().contains("最多可以选择5个类别，现在你还可以选择0个"));
		d.click("register_login_button");
		assertEquals("请确保您选择的职位标签不多于5个！", ShadowToast.getTextOfLatestToast());
		assertEquals(RegisterChooseJobsMarkActivity.class, d.current().getClass());
		d.click("行政");
		d.click("register_login_button");
		assertTrue(d.texts().contains("销售;客服;财务;技工;司机;"));
		d.type("myfuture_nickname", " ");
		d.click("myfuture_submit");
		assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
		assertEquals(MyFutureActivity.class, d.current().getClass());
		assertEquals("", server.QtServer.userByPhone("13911000210").optString("categoryids"));
	}
}

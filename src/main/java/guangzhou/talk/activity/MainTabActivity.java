/*
 * Hosts the two-tab main screen, a sliding side menu with the user's profile, and the login and
 * update checks that run at startup. onCreate builds the tabs and menu, binds one listener object
 * per control, schedules a repeating broadcast alarm and starts the update service at most once
 * per calendar day. Profile data reaches the views through the static helpers, which take the
 * activity as an argument. Tasks and runnables started from onCreate and onResume share the
 * activity's fields, and the login fields must be filled before continueLogin is called.
 */
package guangzhou.talk.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.bean.UserInfo;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.commond.ImageLoader;
import guangzhou.qt.service.AlarmReceiver;
import guangzhou.qt.service.GHService;
import guangzhou.qt.view.MyImageView;
import guangzhou.qt.view.SlidingMenu;
import guangzhou.qt.view.SwipeDismissDialog;
import guangzhou.qt.view.TextPopup;

import java.util.Calendar;
import java.util.Timer;

/**
 * Listens for tab changes itself. Each tab's tag is its position written as a string.
 */
public class MainTabActivity extends TabActivity implements
		TabHost.OnTabChangeListener {

	Context context;
	boolean signedIn = false;

	TabHost tabHost;
	private TabWidget tabWidget;
	private FrameLayout tabContent;
	
	Handler handler = new Handler();

	private ImageButton rightButton;
	private ImageButton leftButton;
	
	LinearLayout menuRow0, menuRow1, menuRow2, menuRow8, menuRow9, menuRow10, menuRow11, menuRow3, menuRow4, menuRow5, menuRow6, menuRow7;

	private ImageButton menuButton;

	private RadioGroup tabRadioGroup;
	
	SlidingMenu slidingMenu;
	TextView signInText, nicknameText, levelText, badgeText, areaText, jobText, headerBadgeText;
	MyImageView avatarImage;
	
	/**
	 * Static, so it is shared by every instance; showUserInfo sets it to the user's area.
	 */
	public static String currentTitle = "";
	private TextView welcomeText;
	SwipeDismissDialog loadingDialog;
	/**
	 * Holds 500000 and is never read in this class.
	 */
	int timeout = 500000;
	private static boolean loaded = false;
	String userToken = "", userStatus = "", userName = "", userAvatarUrl = "", firstFanFlag = "", userLevel = "", userCity = "", userDescription = "", loginFlag;
	SharedPreferences prefs;
	
	TextPopup adView;
	
	ImageLoader imageLoader;
	
	/**
	 * The tag is String.valueOf(position), so tabs get "0" and "1". onTabChanged parses the tag
	 * back with Integer.valueOf, so tags must stay numeric.
	 */
	private void addTab(int position, Intent intent) {
		final TabHost.TabSpec tab = tabHost.newTabSpec(String.valueOf(position));
		final View tabIndicator = LayoutInflater.from(tabHost.getContext()).inflate(R.layout.main_tab_indicator, null);
		tab.setIndicator(tabIndicator);
		tab.setContent(intent);
		tabHost.addTab(tab);
	}

	// Fills the side menu with the user's profile data
	static void showUserInfo(MainTabActivity activity, UserInfo userInfo) {
		// Must run on the UI thread because it changes views directly.
		activity.nicknameText.setText(userInfo.getNickname());
		activity.levelText.setText(userInfo.getLevel());
		// Only the exact string "0" hides both badge views. Any other value, including null, makes
		// both visible with that text, so the menu badge and the header badge always match.
		if (!"0".equals(userInfo.getBadgeCount())) {
			activity.badgeText.setText(userInfo.getBadgeCount());
			activity.badgeText.setVisibility(View.VISIBLE);
			activity.headerBadgeText.setText(userInfo.getBadgeCount());
			activity.headerBadgeText.setVisibility(View.VISIBLE);
		} else {
			activity.badgeText.setVisibility(View.GONE);
			activity.headerBadgeText.setVisibility(View.GONE);
		}
		activity.areaText.setText(userInfo.getArea());
		currentTitle = userInfo.getArea();
		activity.jobText.setText(userInfo.getJob());
		// When loadDrawable returns null, the default avatar is picked by gender: "0" gives
		// default_avatar and any other value gives default_avatar_alt. A drawable that arrives
		// later is handed to the callback.
		Drawable drawable = activity.imageLoader.loadDrawable(userInfo.getAvatarUrl(), null, activity.avatarImage, 0, new MainTabAvatarLoadedCallback(activity));
		if (drawable == null) {
			if ("0".equals(userInfo.getGender())) {
				activity.avatarImage.setBackgroundResource(R.drawable.default_avatar);
			} else {
				activity.avatarImage.setBackgroundResource(R.drawable.default_avatar_alt);
			}
		} else {
			activity.avatarImage.setBackgroundDrawable(drawable);
		}
		// Sign state "1" sets signedIn and shows "已签到" (signed in). Any other value clears it and
		// shows "今日签到" (sign in today).
		if ("1".equals(userInfo.getSignState())) {
			activity.signedIn = true;
			activity.signInText.setText("已签到");
		} else {
			activity.signedIn = false;
			activity.signInText.setText("今日签到");
		}
	}

	/**
	 * Only sets the flag. The label text is changed in showUserInfo.
	 */
	static void markSignedIn(MainTabActivity activity) {
		activity.signedIn = true;
	}

	/**
	 * loginFlag has no initializer, so it must be assigned before this call. A stored login (flag
	 * "1", status not "0", non-empty token) continues on a background thread. Otherwise
	 * firstFanFlag "1" opens NoLoginActivity and anything else opens FristFanActivity, and both of
	 * those paths finish this activity.
	 */
	static void continueLogin(MainTabActivity activity) {
		if (activity.loginFlag.equals("1") && !activity.userStatus.equals("0") && !activity.userToken.equals("")) {
			new Thread(new MainTabLoginRunnable(activity)).start();
		} else if (activity.firstFanFlag.equals("1")) {
			activity.startActivity(new Intent(activity.context, NoLoginActivity.class));
			activity.finish();
		} else {
			activity.startActivity(new Intent(activity.context, FristFanActivity.class));
			activity.finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		com.umeng.a.a.c(this);
		
		setContentView(R.layout.main_tab_activity);
		context = this;
		
		try {
			tabHost = (TabHost) findViewById(android.R.id.tabhost);
			tabWidget = (TabWidget) findViewById(android.R.id.tabs);
			tabHost.setOnTabChangedListener(this);
			
			loadingDialog = new SwipeDismissDialog(context);
			
			Bundle extras = getIntent().getExtras();

			// The profile load runs only when the launching intent carries extras, on a Timer
			// thread after a 1000 ms delay.
			if (extras != null) {

				MainTabLoadUserInfoTask mlp = new MainTabLoadUserInfoTask(this);
				Timer timer = new Timer();
				timer.schedule(mlp, 1000);

			}
			
			imageLoader = new ImageLoader();
			
			//定义侧边栏
			slidingMenu = new SlidingMenu(this); 
			// The menu is attached before any menu view lookups, because those search inside
			// slidingMenu.
			slidingMenu.setMode(0); 
			slidingMenu.setTouchMode(1); 
			slidingMenu.setDefaultShadowWidth(); 

			slidingMenu.setShadowDrawable(R.drawable.slidingmenu_drawable); 
			slidingMenu.setDefaultBehindOffset(); 
			slidingMenu.setFadeDegree(0.25f); 
			slidingMenu.attachToActivity(this); 
			slidingMenu.setMenu(R.layout.slidingmenu_frame_main_tab);
			
			rightButton = (ImageButton) findViewById(R.id.right_btn);
			leftButton = (ImageButton) findViewById(R.id.left_btn);
			menuButton = (ImageButton) slidingMenu.findViewById(R.id.menu_btn);
			menuRow0 = (LinearLayout) slidingMenu.findViewById(R.id.menu_row_0);
			menuRow4 = (LinearLayout) slidingMenu.findViewById(R.id.menu_row_4);
			
			menuRow1 = (LinearLayout) slidingMenu.findViewById(R.id.menu_row_1);
			menuRow2 = (LinearLayout) slidingMenu.findViewById(R.id.menu_row_2);
			menuRow8 = (LinearLayout) slidingMenu.findViewById(R.id.menu_row_8);
			menuRow9 = (LinearLayout) slidingMenu.findViewById(R.id.menu_row_9);
			menuRow10 = (LinearLayout) slidingMenu.findViewById(R.id.menu_row_10);
			
			menuRow3 = (LinearLayout) slidingMenu.findViewById(R.id.menu_row_3);
			menuRow11 = (LinearLayout) slidingMenu.findViewById(R.id.menu_row_11);
			
			menuRow5 = (LinearLayout) slidingMenu.findViewById(R.id.menu_row_5);
			menuRow6 = (LinearLayout) slidingMenu.findViewById(R.id.menu_row_6);
			menuRow7 = (LinearLayout) slidingMenu.findViewById(R.id.menu_row_7);
			
			welcomeText = (TextView) slidingMenu.findViewById(R.id.menu_welcome_text);
			signInText = (TextView) slidingMenu.findViewById(R.id.menu_sign_in_text);
			
			nicknameText = (TextView) slidingMenu.findViewById(R.id.nickname_text);
			levelText = (TextView) slidingMenu.findViewById(R.id.level_text);
			badgeText = (TextView) slidingMenu.findViewById(R.id.badge_text);
			areaText = (TextView) slidingMenu.findViewById(R.id.area_text);
			jobText = (TextView) slidingMenu.findViewById(R.id.job_text);
			avatarImage = (MyImageView) slidingMenu.findViewById(R.id.avatar_image);
			
			tabRadioGroup = (RadioGroup) findViewById(R.id.tab_radio_group);
			headerBadgeText = (TextView) findViewById(R.id.header_badge_text);
			
			// The side menu header shows WelcomeActivity.defaultCity. onResume sets it again so a
			// changed city appears on return.
			welcomeText.setText(WelcomeActivity.defaultCity);
			
			Intent mIntent0 = new Intent();
			mIntent0.setClass(MainTabActivity.this, FriendActivity.class);
			
			Intent mIntent1 = new Intent();
			mIntent1.setClass(MainTabActivity.this, JobActivity.class);
			
			addTab(0, mIntent0);
			addTab(1, mIntent1);
			
			tabHost.setCurrentTab(0);
		}catch(Exception e){
			
		}

		// These lines run after the try block, so they rely on the lookups above having succeeded.
		tabContent = tabHost.getTabContentView();

		leftButton.setOnClickListener(new MainTabOpenMallClickListener(this));

		rightButton.setOnClickListener(new MainTabPrimaryActionClickListener(this));

		menuButton.setOnClickListener(new MainTabSecondaryActionClickListener(this));
		
		menuRow0.setOnClickListener(new MainTabOpenCityListClickListener(this));
		menuRow1.setOnClickListener(new MainTabOpenFansClickListener(this));
		menuRow2.setOnClickListener(new MainTabOpenFavJobClickListener(this));
		menuRow8.setOnClickListener(new MainTabOpenSurfingClickListener(this));
		menuRow9.setOnClickListener(new MainTabOpenFriendChatClickListener(this));
		menuRow10.setOnClickListener(new MainTabOpenMyFutureClickListener(this));
		menuRow3.setOnClickListener(new MainTabOpenWCAccountClickListener(this));
		menuRow4.setOnClickListener(new MainTabOpenMyFutureAltClickListener(this));
		menuRow11.setOnClickListener(new MainTabOpenSettingClickListener(this));
		menuRow5.setOnClickListener(new MainTabOpenHelpClickListener(this));
		menuRow6.setOnClickListener(new MainTabShowLogoutDialogClickListener(this));
		menuRow7.setOnClickListener(new MainTabSignInClickListener(this));
	
		tabRadioGroup.setOnCheckedChangeListener(new MainTabTabSwitchListener(this));

		// The first broadcast fires 10000 ms after now and then repeats every 120000 ms (two
		// minutes). Request code 0 and flags 0 give an equal PendingIntent on each launch, so
		// AlarmManager replaces the earlier alarm instead of adding another.
		Intent alarm = new Intent(this, AlarmReceiver.class);
		PendingIntent operation = PendingIntent.getBroadcast(this, 0, alarm, 0);
		AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
				SystemClock.elapsedRealtime() + 10000, 120000, operation);
		
		// Start the update service at most once per day
		SharedPreferences userUpdatePref = context.getSharedPreferences("user_update", 0);
		SharedPreferences.Editor userUpdatePrefEditor = userUpdatePref.edit(); 
		Calendar mCalendar = Calendar.getInstance();
		int year = mCalendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so adding 1 gives 1 to 12. Stored values default to 0, so
		// the first run never matches and always counts as a new day.
		int month = mCalendar.get(Calendar.MONTH) + 1;
		int date = mCalendar.get(Calendar.DATE);
		
		// If the stored year, month and day equal today's, "update" is set to false. Otherwise
		// today's date is saved and "update" is set to true. The flag is written on both paths
		// before it is read, so the true default below is never used.
		if ((year != userUpdatePref.getInt("year", 0)) || (month != userUpdatePref.getInt("month", 0)) || (date != userUpdatePref.getInt("date", 0))) {
			userUpdatePrefEditor.putInt("year", year);
			userUpdatePrefEditor.putInt("month", month);
			userUpdatePrefEditor.putInt("date", date);
			userUpdatePrefEditor.putBoolean("update", true);
			userUpdatePrefEditor.commit();
		}else {
			userUpdatePrefEditor.putBoolean("update", false);
			userUpdatePrefEditor.commit();
		}
		
		// The service starts only on the first launch of a calendar day and only while the network
		// is available.
		if ((userUpdatePref.getBoolean("update", true)) && (CommonUtil.isNetworkAvailable(context))) {
			context.startService(new Intent(context, GHService.class));
		}
		
		MainTabDeferredLoadRunnable dlr = new MainTabDeferredLoadRunnable(this);
		// Posted to the main-thread handler, so it runs after onCreate returns.
		handler.post(dlr);
    }
	
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one. The extras check
		// in onCreate does not run again here.
		setIntent(intent);
	}
	
	protected void onPause() {
		super.onPause();
		CommonCTQT.dismissLoading(adView);
	}
	
	protected void onResume() {
		super.onResume();
		// welcomeText stays null until the menu lookups in onCreate have assigned it, which this
		// check guards against. With a network, both fetch tasks start again on every resume.
		if (welcomeText != null) {
			welcomeText.setText(WelcomeActivity.defaultCity);
			if (CommonUtil.isNetworkAvailable(context)) {
				MainTabFetchUserTask fut = new MainTabFetchUserTask(this);
				fut.execute();
				MainTabFetchSuperTask fst = new MainTabFetchSuperTask(this);
				fst.execute();
			}
		}
	}

	public void onTabChanged(String tabId) {

		final int mCurrentTab = Integer.valueOf(tabId);

		for (int i = 0; i < tabWidget.getChildCount(); i++) {
		}
	}

}

/*
 * Runs the conversation list screen and routes launches from notifications. When launched with
 * extras, it clears all notifications and, one second later on a Timer thread, runs
 * LoadUserPrefsTask. It sets up the message list, the settings and home buttons, a prefetch task
 * and a runnable posted to the handler. handleNotification opens the job, friend or message screen
 * based on the "nofication" extra. checkLoginState picks auto-login, the not-logged-in screen or
 * the first-launch screen from the loaded user fields. Resume and new-intent events reload the
 * list when online.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.adapter.ChatListAdapter;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.service.PushNoficationService;
import guangzhou.qt.view.PullToRefreshListView;
import guangzhou.qt.view.TextPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FriendDuihuaActivity extends Activity {

	Context context;

	public static boolean needsRefresh = false;

	PullToRefreshListView refreshList;
	private ListView messageListView;

	private ImageButton backButton;

	private Button sendButton;

	private boolean isPaused = false;

	boolean isLoggedIn = false;

	TextPopup loadingDialog;

	private TextView titleText;

	String loginState;

	Handler handler = new Handler();
	int refreshCount = 5;

	ChatListAdapter messageAdapter;

	List messages = new ArrayList();

	Intent intent;

	/**
	 * Holds the last "nofication" extra until handleNotification resets it. onResume also empties
	 * it.
	 */
	String notificationType = "";

	String name = "";
	String userId = "";
	String password = "";
	String nickname = "";
	String launchedBefore = "";
	String sex = "";
	String avatarUrl = "";
	String cityName = "";

	// 根据通知类型打开对应页面
	static void handleNotification(FriendDuihuaActivity activity, Intent intent) {
		// With no extras the field keeps its earlier value, which is "" after any earlier call or
		// resume, so no screen opens.
		Bundle extras = intent.getExtras();
		if (extras != null) {
			activity.notificationType = extras.getString("nofication");
		}
		// Only "job", "friend" and "com" open a screen; any other value falls through and is
		// reset.
		if (activity.notificationType.equals("job")) {
			activity.startActivity(new Intent(activity.context, CommJobActivity.class));
		} else if (activity.notificationType.equals("friend")) {
			activity.startActivity(new Intent(activity.context, CommondFriendActivity.class));
		} else if (activity.notificationType.equals("com")) {
			activity.startActivity(new Intent(activity.context, CommMessageActivity.class));
		}
		activity.notificationType = "";
		new Intent();
	}

	// 根据登录状态决定跳转
	static void checkLoginState(FriendDuihuaActivity activity) {
		// Auto-login needs all three: loginState "1", a userId other than "0" and a non-empty
		// name. Otherwise launchedBefore "1" leads to NoLoginActivity, and anything else to
		// FristFanActivity. Both fallbacks finish this screen.
		if (activity.loginState.equals("1") && !activity.userId.equals("0") && !activity.name.equals("")) {
			new Thread(new AutoLoginRunnable(activity)).start();
		} else if (activity.launchedBefore.equals("1")) {
			activity.startActivity(new Intent(activity.context, NoLoginActivity.class));
			activity.finish();
		} else {
			activity.startActivity(new Intent(activity.context, FristFanActivity.class));
			activity.finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		com.umeng.a.a.c(this);
		setContentView(R.layout.activity_chatlist);

		context = this;

		intent = this.getIntent();

		// Only launches that carry extras clear notifications and schedule the delayed preference
		// load.
		if (intent.getExtras() != null) {
			// Clear any leftover notifications
			NotificationManager notify = (NotificationManager) getSystemService(Activity.NOTIFICATION_SERVICE);
			notify.cancelAll();

			TimerTask task = new LoadUserPrefsTask(this);
			Timer timer = new Timer();
			// The task runs once after 1000 ms on the Timer's own thread, not the UI thread.
			timer.schedule(task, 1000);
		}

		titleText = (TextView) findViewById(R.id.titleTextView);

		titleText.setText(context.getString(R.string.fragment_myfeed_duihua));

		refreshList = (PullToRefreshListView) findViewById(R.id.listView);
		messageListView = (ListView) refreshList.getRefreshableView();

		// 生成适配器，并且装载数据
		messageAdapter = new ChatListAdapter(context, messages, messageListView);

		// 添加并且显示
		messageListView.setAdapter(messageAdapter);

		refreshList.setOnRefreshListener(new DuihuaRefreshCallback(this));

		messageListView.setOnItemClickListener(new ItemTypeClickListener(this));

		sendButton = (Button) findViewById(R.id.sendBtn);
		sendButton.setText(context.getString(R.string.btn_setting_label));
		sendButton.setOnClickListener(new OpenSettingClickListener(this));

		backButton = (ImageButton) findViewById(R.id.homeButton);

		backButton.setOnClickListener(new GoHomeClickListener(this));

		new PrefetchTask(this).execute();
				
		WaitForLayoutRunnable rl = new WaitForLayoutRunnable(this);
		handler.post(rl);
	}

	// Go Home
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean rtn;
		// Back opens MainTabActivity and finishes this screen rather than returning to whatever
		// was below it.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent myIntent = new Intent(context, MainTabActivity.class);
			startActivity(myIntent);
			finish();

			rtn = true;
		} else {
			rtn = super.onKeyDown(keyCode, event);
		}

		return rtn;
	}
	
	@Override
	protected void onNewIntent(Intent newIntent) {
		super.onNewIntent(newIntent);
		// The new intent replaces the stored one. Online it triggers LoadInfoTask; offline,
		// RefreshInfoTask.
		intent = newIntent;
		
		if (CommonUtil.isNetworkConnected(context)) {
			new LoadInfoTask(this).execute();
		} else {
			new RefreshInfoTask(this).execute();
		}
		
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
		CommonCTQT.dismissLoading(loadingDialog);
		isPaused = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
		notificationType = "";
		
		// Every resume swaps in an empty Intent, so extras from the launching intent are no longer
		// held in this field.
		intent = new Intent();
		
		// isPaused is false on the first resume after onCreate, so a reload happens only when
		// coming back from a pause.
		if (isPaused) {
			if (CommonUtil.isNetworkConnected(context)) {
				new LoadInfoTask(this).execute();
			} else {
				CommonUtil.showNoNetworkToast(context);
			}
		}
		isPaused = false;
		
		// Resets static flags owned by other classes each time this screen comes to the front.
		TalkTureActivity.isLoaded = false;
		
		PushNoficationService.hasNotified = false;
	}

}

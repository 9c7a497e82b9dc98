/*
 * Friend list for sharing, or for inviting friends when opened with a "waicai" extra; the title
 * changes between the two. Contacts load through ContactsLoaderRunnable posted to the main-thread
 * handler and through ContactsQueryHandler2 built on the content resolver. The search box filters
 * through FriendSearchTextWatcher, and friendList is the list handed to InvitedFriendsAdapter. The
 * user_info preferences are opened here, and the loading popup is closed on pause.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.AsyncQueryHandler;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * 邀请好友分享
 * 
 */
public class ChooseFriendsToShareActivity extends Activity {

	private ImageButton backButton;
	private TextView titleView;
	TextPopup loadingDialog;
	Handler handler = new Handler();
	ListView friendsList;
	int pageSize = 5;
	ArrayList friendNames = new ArrayList();
	ArrayList friendIds = new ArrayList();
	List friendList = new ArrayList();
	AsyncQueryHandler queryHandler;
	private boolean hasMore = true;
	Context context;
	private Button shareButton;
	EditText searchEdit;
	String keyword = "";
	SharedPreferences userPrefs;
	SharedPreferences.Editor prefsEditor;
	String shareType = "2";
	InvitedFriendsAdapter shareAdapter;
	String firstStr = "";
	FriendViewHolder friendsAdapter;
	String waicaiFlag = "0";
	Map selectedMap = new HashMap();

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.share);
		// Keeps the keyboard hidden on entry even though the search field is on screen.
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		context = this;
		Intent intent = getIntent();
		// Any non-null "waicai" extra, even an empty string, sets the flag to "1". Only its
		// absence gives "0".
		waicaiFlag = intent.getStringExtra("waicai") == null ? "0" : "1";

		friendsList = (ListView) this.findViewById(R.id.lv_friends);
		searchEdit = (EditText) this.findViewById(R.id.et_search);
		backButton = (ImageButton) findViewById(R.id.back);
		titleView = (TextView) findViewById(R.id.share_title);
		shareButton = (Button) this.findViewById(R.id.btn_share);
		if ("1".equals(waicaiFlag)) {
			titleView.setText("邀请好友");
		} else {
			titleView.setText(context.getString(R.string.title_share));
		}
		shareButton.setText(context.getString(R.string.btn_send_message));
		queryHandler = new ContactsQueryHandler2(this, getContentResolver());

		backButton.setOnClickListener(new CloseFriendsClickListener(this));
		shareButton.setOnClickListener(new ContactsRefreshClickListener(this));
		searchEdit.addTextChangedListener(new FriendSearchTextWatcher(this));
		// Mode 0 is private mode. The editor is kept in a field so the listeners holding this
		// activity can write through it.
		userPrefs = context.getSharedPreferences("user_info", 0);
		prefsEditor = userPrefs.edit();
		// Empty when the key was never stored.
		firstStr = userPrefs.getString("firstStr", "");
		userPrefs.getBoolean("upload", false);

		ContactsLoaderRunnable cl = new ContactsLoaderRunnable(this);
		// Posting defers the contact load until onCreate has returned and the main thread's queue
		// reaches it.
		handler.post(cl);

		// Passing null removes any list-level item click listener, so tapping a row does nothing
		// at list level.
		friendsList.setOnItemClickListener(null);
		shareAdapter = new InvitedFriendsAdapter(this, context, friendList,
				friendsList);

		friendsList.setAdapter(shareAdapter);

	}

	// 友盟统计
	@Override
	protected void onPause() {
		super.onPause();
		// The loading popup is closed through CommonCTQT whenever the screen pauses.
		CommonCTQT.dismissLoading(loadingDialog);
		com.umeng.a.a.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);

	}
}

/*
 * Shows the contact list for inviting friends. A ContactAdapter fills the ListView from the shared
 * items list, and contact queries go through an AsyncQueryHandler built on this activity's content
 * resolver. The saved firstStr value is read from the user_info preferences at start, and setup
 * that needs the laid-out views is posted to the main-thread handler. The loading popup is
 * dismissed on pause.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.AsyncQueryHandler;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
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

public class WCChooseFriendsToShareActivity extends Activity {

	ShareFriendViewHolder adapter;
	SharedPreferences.Editor preferencesEditor;
	SharedPreferences preferences;
	Context context;

	private ImageButton backButton;
	private TextView titleView;
	ContactAdapter friendsAdapter;
	AsyncQueryHandler queryHandler;
	TextPopup dialog;
	ListView listView;
	Handler handler = new Handler();
	int limit = 5;
	ArrayList friends = new ArrayList();
	ArrayList selected = new ArrayList();
	private boolean multiSelect = true;
	List items = new ArrayList();
	String keyword = "";
	String shareType = "2";
	String firstStr = "";
	Map friendMap = new HashMap();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.wc_chooseusers);
		context = this;
		listView = (ListView) findViewById(R.id.lv_choose_friends_list);

		backButton = (ImageButton) findViewById(R.id.btn_return);
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText("邀请好友");
		queryHandler = new ContactQueryHandler(this, this.getContentResolver());
		backButton.setOnClickListener(new ChooseFriendsCloseListener(this));

		// Mode 0 is Context.MODE_PRIVATE; a missing firstStr key yields the empty string.
		preferences = context.getSharedPreferences("user_info", 0);
		preferencesEditor = preferences.edit();
		firstStr = preferences.getString("firstStr", "");

		ContactsLayoutWaiter runnable = new ContactsLayoutWaiter(this);
		handler.post(runnable);

		// No item-click listener is set on the list itself.
		listView.setOnItemClickListener(null);

		friendsAdapter = new ContactAdapter(this, context, items, listView);
		listView.setAdapter(friendsAdapter);
	}

	@Override
	protected void onPause() {
		super.onPause();
		CommonCTQT.dismissLoading(dialog);
		com.umeng.a.a.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
	}

}

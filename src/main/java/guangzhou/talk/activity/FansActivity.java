/*
 * Shows the user's fans list with a search box. onCreate opens the private "user_info" preferences
 * and reads "firstStr". It then builds a FansContactQueryHandler over the content resolver, posts
 * a FansLoadRunnable through reloadFans, and wires the search button, the list, two header layouts
 * and a search text watcher to listener objects built with this activity. Last, it binds a
 * FansAdapter to the shared fans list. onResume reloads the list when either
 * FriendInfoActivity.relationChanged or FriendInfoActivity.flagD is set, clearing whichever flag
 * was true first.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.AsyncQueryHandler;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import com.umeng.analytics.MobclickAgent;

import guangzhou.qt.adapter.FansAdapter;
import guangzhou.qt.model.UserProfile2;
import guangzhou.qt.view.TextPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的粉丝
 */
public class FansActivity extends Activity {
	Context context;

	TextPopup loadingDialog;
	private Button searchButton;
	private ListView listView;
	private ScrollView scrollView;
	Handler handler = new Handler();
	int pageSize = 5;
	List fans = new ArrayList();
	FansAdapter adapter = null;

	SharedPreferences prefs;
	/**
	 * Created once from prefs in onCreate. Changes made through it are not saved until commit or
	 * apply is called.
	 */
	SharedPreferences.Editor prefsEditor;

	AsyncQueryHandler queryHandler;
	String pageNumber = "1";
	String keyword = "";

	EditText searchEdit;

	ArrayList selectedIds = new ArrayList();
	ArrayList pendingIds = new ArrayList();
	private LinearLayout newestLayout;
	private LinearLayout hottestLayout;
	private LinearLayout nearbyLayout;

	String firstValue = "";

	Map params = new HashMap();
	private UserProfile2 query = new UserProfile2();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);

		setContentView(R.layout.fans_actvitity);
		context = this;

		// SharedPreferences(SharedPreferences接口)：用于存储和读取的基于XML文件的持久化key-value对数据，基于文件存取，轻量级存储，往往存储系统配置信息
		prefs = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		// Defaults to the empty string when "firstStr" has never been saved.
		firstValue = prefs.getString("firstStr", "");

		listView = (ListView) findViewById(R.id.listView1);
		scrollView = (ScrollView) findViewById(R.id.rootLayout);

		searchButton = (Button) findViewById(R.id.button1);
		nearbyLayout = (LinearLayout) findViewById(R.id.footerLayout);
		searchEdit = (EditText) findViewById(R.id.searchEdit);
		newestLayout = (LinearLayout) findViewById(R.id.newestLayout);
		hottestLayout = (LinearLayout) findViewById(R.id.hottestLayout);

		// The AsyncQueryHandler is bound to this activity's ContentResolver, and its callbacks run
		// on the main thread that created it.
		queryHandler = new FansContactQueryHandler(this, getContentResolver());

		// It is fine to call this before the adapter exists. reloadFans only posts the load, which
		// runs after onCreate returns, and by then the adapter is set on the list.
		reloadFans();

		searchButton.setOnClickListener(new FansShareClickListener(this));
		listView.setOnItemClickListener(new FansItemClickListener(this));
		newestLayout.setOnClickListener(new FansFamilyNumberClickListener(this));
		hottestLayout.setOnClickListener(new FansNoOpClickListener(this));
		searchEdit.addTextChangedListener(new FansSearchWatcher(this));

		adapter = new FansAdapter(context, fans, listView);
		listView.setAdapter(adapter);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// Either flag gives one reload. Each flag is cleared only if it was set, and both are
		// false before reloadFans posts the load. For example, relationChanged true and flagD
		// false gives a single reload and leaves both false.
		if (FriendInfoActivity.relationChanged || FriendInfoActivity.flagD) {
			if (FriendInfoActivity.relationChanged) {
				FriendInfoActivity.relationChanged = false;
			}
			if (FriendInfoActivity.flagD) {
				FriendInfoActivity.flagD = false;
			}
			reloadFans();
		}
	}

	/**
	 * Posts instead of running directly, so loading happens on a later main-thread turn and never
	 * inside onCreate or onResume itself.
	 */
	private void reloadFans() {
		handler.post(new FansLoadRunnable(this));
	}
}

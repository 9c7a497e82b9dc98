/*
 * City switcher that shows the current WelcomeActivity.cityName as a tappable title, a full city
 * list and a separate search result list. A pick writes WelcomeActivity's static defaultChannel
 * and defaultCity and closes the screen. Filling the lists is deferred to CityListLayoutWaiter,
 * posted on the main-thread handler. Both ListViews share this activity as item click listener and
 * are told apart by their view tags.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.database.DatabaseHelper;
import guangzhou.qt.model.KeyValue;
import guangzhou.qt.view.TextPopup;

/**
 * 切换所在城市
 * 
 * 
 */
public class CityListActivity extends Activity implements AdapterView.OnItemClickListener {

	private ImageButton backButton;
	private TextView titleView;
	private TextView cityTitleView;
	Handler handler = new Handler();
	SharedPreferences prefs;
	ListView cityList;
	ListView searchList;
	LinearLayout cityLayout;
	LinearLayout searchLayout;
	private Button searchButton;
	private Button clearButton;
	int pageSize = 5;
	EditText searchEdit;
	Context context;
	TextPopup commonDialog;
	DatabaseHelper cityDb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.city);
		context = this;
		// The private "version" preferences and a DatabaseHelper are kept in package-visible
		// fields, where the listeners and the posted runnable holding this activity can reach
		// them.
		prefs = getSharedPreferences("version",
				Context.MODE_PRIVATE);
		cityDb = new DatabaseHelper(context);

		cityLayout = (LinearLayout) this.findViewById(R.id.ll_city);
		searchLayout = (LinearLayout) this.findViewById(R.id.ll_city_search);
		searchEdit = (EditText) this.findViewById(R.id.et_search);
		searchButton = (Button) this.findViewById(R.id.btnSearch);
		clearButton = (Button) this.findViewById(R.id.btn_city_clear);

		titleView = (TextView) this.findViewById(R.id.title);
		cityTitleView = (TextView) this.findViewById(R.id.share_title);
		cityList = (ListView) this.findViewById(R.id.lv_share);
		searchList = (ListView) this.findViewById(R.id.lv_city_search);

		// onItemClick compares against these tags, so they must match its string literals exactly.
		cityList.setTag("mListView");
		searchList.setTag("mListViewSearch");

		// The title starts with the current city name, and tapping it goes to
		// CityConfirmClickListener.
		titleView.setText(WelcomeActivity.cityName);

		backButton = (ImageButton) this.findViewById(R.id.back_2);

		cityTitleView.setText(context.getString(R.string.city_choose));

		CityListLayoutWaiter clw = new CityListLayoutWaiter(this);

		// Posted rather than run directly, so it runs after onCreate returns.
		handler.post(clw);

		searchButton.setOnClickListener(new CitySearchClickListener(this));
		clearButton.setOnClickListener(new CityChooseClickListener(this));
		titleView.setOnClickListener(new CityConfirmClickListener(this));

		cityList.setOnItemClickListener(this);
		searchList.setOnItemClickListener(this);

		backButton.setOnClickListener(new CityListCloseListener(this));

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		/**
		 * 说明：如果是搜索列表，tag值为“mListViewSearch”，否则tag值为“mListView”
		 */
		// 根据tag值判断点击的是哪个列表
		if (parent.getTag().equals("mListView")) {
			// The row item must be a KeyValue. Its key becomes defaultChannel and its value
			// defaultCity in WelcomeActivity.
			KeyValue kv = (KeyValue) parent.getItemAtPosition(position);
			WelcomeActivity.defaultChannel = kv.getKey();
			WelcomeActivity.defaultCity = kv.getValue();
			finish();
		} else if (parent.getTag().equals("mListViewSearch")) {
			// Same handling as the main list, so a search hit and a list row set the same fields.
			// A list with neither tag leaves the screen open.
			KeyValue kv = (KeyValue) parent.getItemAtPosition(position);
			WelcomeActivity.defaultChannel = kv.getKey();
			WelcomeActivity.defaultCity = kv.getValue();
			finish();
		}

	}

	// 友盟统计
	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
		// The shared popup is closed through CommonCTQT whenever the screen pauses.
		CommonCTQT.dismissLoading(commonDialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
	}
}

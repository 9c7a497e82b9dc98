/*
 * Province picker titled 选择省 that notes whether it was opened from the myfuture flow. It fills its
 * list in the background through LoadCitiesTask. Clicks and back presses go to
 * ChooseCityItemClickListener and ChooseCityCloseListener. Selection state is held in static
 * fields here and in MyFutureActivity rather than in an intent result.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.database.DatabaseHelper;

import java.util.List;

/**
 * 选择省
 * 
 * 
 */
public class ChooseCityActivity extends Activity {

	private ImageButton backButton;
	private TextView titleView;
	DatabaseHelper cityDb;
	List cityList;
	String[] cityIds;
	String[] cityNames;
	String[] citySpells;
	ListView listView;
	public static String selectedCity = "";
	String fromSource = "";
	Context context;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		context = this;

		// 设置窗体显示布局
		setContentView(R.layout.choose_city);

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {

			// Only the exact extra value "myfuture" sets fromSource and raises
			// MyFutureActivity.pendingPick. A missing or different value leaves fromSource empty.
			if (bundle.getString("register") != null
					&& bundle.getString("register").equals("myfuture")) {
				fromSource = "myfuture";
				MyFutureActivity.pendingPick = true;
			}

		}

		listView = (ListView) this.findViewById(R.id.lv_share);
		listView.setOnItemClickListener(new ChooseCityItemClickListener(this));
		backButton = (ImageButton) this.findViewById(R.id.back);
		titleView = (TextView) this.findViewById(R.id.share_title);
		titleView.setText("选择省");

		backButton.setOnClickListener(new ChooseCityCloseListener(this));

		// The task gets this activity and an empty argument array, and the list fills when it
		// finishes.
		LoadCitiesTask task = new LoadCitiesTask(this);
		task.execute(new String[0]);
	}

	// 友盟统计
	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
		// 选择过后把值清空
		selectedCity = "";
		MyFutureActivity.pickedCity = "";
	}

}

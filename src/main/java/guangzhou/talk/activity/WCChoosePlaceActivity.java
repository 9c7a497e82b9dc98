package guangzhou.talk.activity;

import android.os.Bundle;
import android.widget.ListView;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonUtil;

/**
 * City picker; loads the list only when a network is available.
 */
public class WCChoosePlaceActivity extends WCBaseActivity {
	ListView listView;

	@Override
	public final void initView() {
		listView = (ListView) findViewById(R.id.lv_choose_place);
	}

	@Override
	public final void loadData() {
		getIntent();
		if (!CommonUtil.isNetworkConnected(getApplicationContext())) {
			showToast("您没有可用网络，请进行网络设置");
		} else {
			showLoading();
			new CityListLoadTask(this).execute();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout and title bar are set before super.onCreate, which is expected to call
		// initView and loadData on these views.
		setContentView(R.layout.wc_deliver_select);
		setTitleBar("选择归属地");
		super.onCreate(savedInstanceState);
	}

}

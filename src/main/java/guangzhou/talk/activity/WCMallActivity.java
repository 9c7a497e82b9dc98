/*
 * Shows the mall's phone grid and its gift pack, package and pre-register entries. loadData starts
 * MallLoadTask only when online, and initView wires the grid and the three buttons. The two static
 * lists are shared with other screens.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonUtil;

import java.util.List;

/**
 * 金桥商城: the phone grid, and the gift pack, package and pre-register entries.
 */
public class WCMallActivity extends WCBaseActivity {

	/**
	 * The phones shown in the grid; WCPhoneListActivity pages through them by position.
	 */
	public static List mallItems;
	/**
	 * Every phone on sale; WCIwant2Buy2Activity copies it when a phone is bought with a package.
	 */
	public static List phoneList;

	GridView gridView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_wcmall);
		setTitleBar("金桥商城");
		super.onCreate(savedInstanceState);
	}

	@Override
	public final void loadData() {
		if (!CommonUtil.isNetworkConnected(getApplicationContext())) {
			CommonUtil.showNoNetworkToast(this);
		} else {
			// showLoading runs only when a task starts, so no dialog opens offline; the task
			// started here is the one that has to close it.
			showLoading();
			new MallLoadTask(this).execute();
		}
	}

	@Override
	public final void initView() {
		gridView = (GridView) findViewById(R.id.mall_phone_grid);
		gridView.setOnItemClickListener(new MallPhoneClickListener(this));
		// bindOpenTarget wires the gift pack button to open WCPKActivity.
		bindOpenTarget(R.id.mall_pk_button, WCPKActivity.class);
		// The package list loads the mall's plans itself when opened with "frommall".
		Intent tcIntent = new Intent(getApplicationContext(), WCTcListActivity.class);
		tcIntent.putExtra("frommall", true);
		findViewById(R.id.mall_tc_button).setOnClickListener(new StartIntentClickListener(this, tcIntent));
		Intent prepareIntent = new Intent(getApplicationContext(), WCPreRegisterPrepare.class);
		// cityName is read once when initView runs, so a later change of city does not update this
		// extra.
		prepareIntent.putExtra("areaName", WelcomeActivity.cityName);
		findViewById(R.id.mall_prepare_button).setOnClickListener(new StartIntentClickListener(this, prepareIntent));
	}
}

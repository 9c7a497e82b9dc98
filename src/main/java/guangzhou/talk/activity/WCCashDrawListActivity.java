/*
 * Lists cash that can be withdrawn through a SettlementListAdapter bound to the items list, with a
 * share-panel popup and a selection callback wired in onCreate. Loading is started by
 * CashDrawListLoadTask from onResume whenever one of four other activities has raised its static
 * needRefresh flag. Further setup waits for a runnable posted after onCreate. As the scroll
 * listener, it only records the last visible list position when the scroll state changes.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.adapter.SettlementListAdapter;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.SharePopup;
import guangzhou.qt.view.TextPopup;

import java.util.ArrayList;
import java.util.List;

public class WCCashDrawListActivity extends Activity implements AbsListView.OnScrollListener {
	Context context;
	int limit = 5;
	private ProgressBar progressBar;
	private LinearLayout loadingLayout;
	Handler handler = new Handler();
	TextPopup dialog;
	private ImageButton backButton;
	private TextView titleView;
	private int page = 1;
	private int pageSize = 20;
	SettlementListAdapter adapter;
	private ListView listView;
	private boolean loading = false;
	private int lastVisiblePosition = 0;
	private boolean noMoreData = false;
	List items = new ArrayList();
	public static boolean needRefresh = false;
	private LinearLayout bottomLayout;
	private TextView rightView;
	private TextView leftView;
	SharePopup refresher;
	String keyword = "";
	String status = "";

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
		CommonCTQT.dismissLoading(dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
		// Each flag is checked and cleared on its own, so if several were raised a separate load
		// task starts for each; clearing a flag stops the next onResume from loading again for the
		// same reason.
		if (WCAddBankActivity.needRefresh) {
			new CashDrawListLoadTask(this).execute();
			WCAddBankActivity.needRefresh = false;
		}
		if (WCCashDrawActivity.needRefresh) {
			new CashDrawListLoadTask(this).execute();
			WCCashDrawActivity.needRefresh = false;
		}
		if (WCAddAlipayActivity.needRefresh) {
			new CashDrawListLoadTask(this).execute();
			WCAddAlipayActivity.needRefresh = false;
		}
		if (WCAddAuthenActivity.needRefresh) {
			new CashDrawListLoadTask(this).execute();
			WCAddAuthenActivity.needRefresh = false;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.wc_selectsettlement);
		context = this;

		titleView = (TextView) findViewById(R.id.title);
		titleView.setText("可提取的现金");

		backButton = (ImageButton) findViewById(R.id.btn_return);
		backButton.setOnClickListener(new CashDrawListCloseListener(this));

		leftView = (TextView) findViewById(R.id.tv_select_settlement_select);
		rightView = (TextView) findViewById(R.id.tv_select_settlement_done);
		bottomLayout = (LinearLayout) findViewById(R.id.ll_select_settlement_operation);

		listView = (ListView) findViewById(R.id.lv_select_settlement);
		progressBar = (ProgressBar) findViewById(R.id.pb_loading);
		loadingLayout = (LinearLayout) findViewById(R.id.ll_loading);

		adapter = new SettlementListAdapter(context, items, listView);
		listView.setAdapter(adapter);

		CashDrawListLayoutWaiter runnable = new CashDrawListLayoutWaiter(this);
		handler.post(runnable);
		// The popup is anchored to the share-panel view from this layout, and its option choices
		// go to a CashDrawListChoiceListener holding this activity.
		refresher = new SharePopup(context, findViewById(R.id.ll_share_panel));
		refresher.setOptionListener(new CashDrawListChoiceListener(this));

		adapter.setCallback(new CashDrawListSelectListener(this));
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Reads the listView field rather than the view argument; the stored position is refreshed
		// only at scroll-state changes, because onScroll does nothing.
		lastVisiblePosition = listView.getLastVisiblePosition();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

}

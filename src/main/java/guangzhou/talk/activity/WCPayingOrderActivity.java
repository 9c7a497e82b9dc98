/*
 * Screen listing orders awaiting shipment. onCreate binds the title, back button, list view,
 * progress bar and footer. It builds OrderListAdapter over the orderList field and posts
 * PayingOrderLayoutWaiter to the handler. The activity registers itself as the list's scroll
 * listener and passes its instance to the item-click listener.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import guangzhou.qt.adapter.OrderListAdapter;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

import java.util.ArrayList;
import java.util.List;

public class WCPayingOrderActivity extends Activity implements AbsListView.OnScrollListener {

	Context context;
	TextPopup progressView;
	private ImageButton backButton; // 返回按钮
	private TextView titleText; // 左上方文字
	/**
	 * new Handler() binds to the Looper of the thread creating the activity, the main thread, so
	 * posted runnables run on the UI thread.
	 */
	Handler handler = new Handler();

	private ListView listView;
	private ProgressBar progressBar;
	private LinearLayout footerLayout;

	int prefetchThreshold = 5;

	private int pageIndex = 1;
	private int pageSize = 20;
	private boolean isLoading = false;
	private int loadedCount = 0;
	private boolean hasMore = false;

	OrderListAdapter adapter;

	// 列表view项
	List orderList = new ArrayList();

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);

		setContentView(2130903136);

		context = this;
		titleText = (TextView) findViewById(2131099678);
		titleText.setText("待发货的订单");

		backButton = (ImageButton) findViewById(2131099656);
		backButton.setOnClickListener(new PayingOrderSettingListener(this));

		listView = (ListView) findViewById(2131099726);
		listView.setOnScrollListener(this);
		listView.setOnItemClickListener(new PayingOrderItemClickListener(this));

		progressBar = (ProgressBar) findViewById(2131099659);
		footerLayout = (LinearLayout) findViewById(2131099658);

		adapter = new OrderListAdapter(context, orderList, listView);
		listView.setAdapter(adapter);

		PayingOrderLayoutWaiter layoutWaiter = new PayingOrderLayoutWaiter(this);
		// Posting defers the waiter until onCreate has returned and the current message is
		// handled, instead of running it inline.
		handler.post(layoutWaiter);

	}

	public boolean onKeyDown(int keyCode, KeyEvent event) // 点击返回按钮跳转页面,Activity自带方法
	{
		// Back opens the settings screen through a new intent, and the key is still passed on to
		// the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(context, WCSettingActivity.class);
			startActivity(intent);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
		// Any progressView popup is dismissed through CommonCTQT when the screen is paused.
		CommonCTQT.dismissPopup(progressView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

}

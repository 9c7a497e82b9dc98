/*
 * Shows an address list through a RecordListAdapter over addressList, with row taps and the add
 * button handled by separate listeners. The first load is posted to the handler as
 * AddressListLoadRunnable. Later reloads run LoadAddressesTask from onResume whenever
 * WCAddAddressActivity.needRefresh is set. The activity also listens to its own list's scrolling
 * and steps pageIndex when the last row comes into view.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.adapter.RecordListAdapter;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

import java.util.ArrayList;
import java.util.List;

public class WCAddressListActivity extends Activity implements
		OnScrollListener {
	private TextView titleView;

	private ImageButton backButton;
	private Button addButton;
	Context context;
	String type;
	private ListView listView;
	private LinearLayout contentLayout;
	/**
	 * Built while the activity is being constructed on the main thread, so runnables posted here
	 * run on that thread.
	 */
	Handler handler = new Handler();
	int delayMillis = 5;
	private int pageIndex = 1;
	private int pageSize = 20;
	private boolean isLoading = false;
	private int lastVisibleIndex = 0;
	private ProgressBar progressBar;
	TextPopup loadingDialog;
	private boolean hasMore = false;
	List addressList = new ArrayList();
	RecordListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.wc_address_main);
		context = this;
		titleView = (TextView) findViewById(R.id.titleText);
		titleView.setText("收货地址");
		backButton = (ImageButton) findViewById(R.id.backButton);
		backButton.setOnClickListener(new AddressListCloseListener(this));
		addButton = (Button) findViewById(R.id.rightButton);
		addButton.setText("新增");
		listView = (ListView) findViewById(R.id.list_view);
		listView.setOnScrollListener(this);
		listView.setOnItemClickListener(new AddressItemClickListener(this));
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		contentLayout = (LinearLayout) findViewById(R.id.contentLayout);
		addButton.setOnClickListener(new AddAddressClickListener(this));
		adapter = new RecordListAdapter(context, addressList, listView);
		listView.setAdapter(adapter);
		Runnable runnable = new AddressListLoadRunnable(this);
		// Posting instead of calling means the first load starts only after onCreate has returned.
		handler.post(runnable);
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
		CommonCTQT.dismissLoading(loadingDialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
		// Consumes the flag: the reload runs once, and clearing the flag stops later resumes from
		// repeating it.
		if (WCAddAddressActivity.needRefresh) {
			new LoadAddressesTask(this).execute();
			WCAddAddressActivity.needRefresh = false;
		}
	}

	@Override
	public void onScroll(AbsListView absListView, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// 滚动到最后一行
		if (absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
			// Keeps an empty list out, where getCount() - 1 is -1 and the check above could match.
			if (totalItemCount > 0) {
				if (hasMore) {
					pageIndex += 1;

				}
				// Clearing hasMore after the step means repeated onScroll calls at the bottom
				// raise pageIndex at most once, until hasMore is set true again.
				hasMore = false;
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Records the last visible position each time the scroll state changes.
		lastVisibleIndex = listView.getLastVisiblePosition();
	}
}

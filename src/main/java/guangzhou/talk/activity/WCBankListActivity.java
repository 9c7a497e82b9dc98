/*
 * Shows a bank list. onCreate builds a SimpleTextListAdapter over banks and sends row taps to
 * BankItemClickListener. It posts BankListLoadRunnable to the handler, so the first load starts
 * after onCreate returns. It implements OnScrollListener, but both scroll callbacks are empty, so
 * scrolling changes no state here.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.adapter.SimpleTextListAdapter;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

import java.util.ArrayList;
import java.util.List;

public class WCBankListActivity extends Activity implements OnScrollListener {
	/**
	 * Static, so one value is shared by every instance and is kept after this screen closes.
	 */
	public static boolean needRefresh = false;
	private TextView titleView;
	private ImageButton backButton;
	Context context;

	private ListView listView;
	private LinearLayout contentLayout;
	Handler handler = new Handler();
	int delayMillis = 5;
	private int pageIndex = 1;
	private int pageSize = 20;
	private boolean isLoading = false;
	private int lastVisibleIndex = 0;
	private ProgressBar progressBar;
	TextPopup loadingDialog;
	private boolean hasMore = false;
	List banks = new ArrayList();
	SimpleTextListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.wc_super_man_recommed_forms);
		context = this;
		titleView = (TextView) findViewById(R.id.titleText);
		titleView.setText("银行列表");
		backButton = (ImageButton) findViewById(R.id.backButton);

		backButton.setOnClickListener(new BankListCloseListener(this));
		listView = (ListView) findViewById(R.id.list_view);
		listView.setOnScrollListener(this);
		// Each row tap is handled by BankItemClickListener, which is given this activity.
		listView.setOnItemClickListener(new BankItemClickListener(this));
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		contentLayout = (LinearLayout) findViewById(R.id.contentLayout);

		adapter = new SimpleTextListAdapter(context, banks, listView);

		listView.setAdapter(adapter);
		Runnable runnable = new BankListLoadRunnable(this);
		// Runs on the main thread once onCreate has returned, not inside it.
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
	}

	@Override
	public void onScroll(AbsListView absListView, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}

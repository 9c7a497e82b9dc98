/*
 * Shows a reward list through a PriceAdapter over rewards. The first load is posted to the handler
 * as CallsRewardLayoutWaiter, so it runs after onCreate returns. Which header line appears depends
 * on the userService value stored in the user_info preferences.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.adapter.PriceAdapter;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

import java.util.ArrayList;
import java.util.List;

public class WCCallsRewardActivity extends Activity implements OnScrollListener {

	private TextView titleView;
	private ImageButton backButton;
	Context context;
	private ListView listView;
	private LinearLayout contentLayout;
	Handler handler = new Handler();
	int visibleThreshold = 5;
	private int pageIndex = 1;
	private int pageSize = 20;
	private boolean isLoading = false;
	private int lastVisibleIndex = 0;
	private ProgressBar progressBar;
	TextPopup dialog;
	private boolean hasMore = false;
	List rewards = new ArrayList();
	PriceAdapter adapter;
	private TextView phoneView;
	private TextView otherView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.wc_call_reward_form);
		context = this;
		titleView = (TextView) findViewById(R.id.titleText);
		titleView.setText("话费奖励");
		backButton = (ImageButton) findViewById(R.id.backButton);
		backButton.setOnClickListener(new CallsRewardCloseListener(this));
		phoneView = (TextView) findViewById(R.id.phoneText);
		otherView = (TextView) findViewById(R.id.otherText);
		SharedPreferences sp = context.getSharedPreferences("user_info",
				Context.MODE_PRIVATE);
		// A missing userService also reads as "0" and hides phoneView. Any other value hides
		// otherView and shows userNumber, which itself reads "0" when missing. For example,
		// userService "1" with a stored number shows that number after the label.
		if ("0".equals(sp.getString("userService", "0"))) {
			phoneView.setVisibility(View.GONE);
		} else {
			otherView.setVisibility(View.GONE);
			phoneView.setText("充入手机号码：" + sp.getString("userNumber", "0"));
		}
		listView = (ListView) findViewById(R.id.list_view);

		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		contentLayout = (LinearLayout) findViewById(R.id.contentLayout);
		adapter = new PriceAdapter(context, rewards, listView);
		listView.setAdapter(adapter);
		Runnable runnable = new CallsRewardLayoutWaiter(this);
		// Posting delays the first load until after onCreate has returned.
		handler.post(runnable);
	}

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
	}

	@Override
	public void onScroll(AbsListView absListView, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Records the last visible position each time the scroll state changes.
		lastVisibleIndex = listView.getLastVisiblePosition();
	}
}

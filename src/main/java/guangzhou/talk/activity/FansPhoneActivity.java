/*
 * Shows a list of people backed by a PersonAdapter, with a footer bar and a share button. onCreate
 * attaches a touch listener to the root ScrollView and posts a FansPhoneLoadRunnable for the first
 * load. onResume runs a FansPhoneLoadTask whenever loadingDialog has been set. The activity
 * implements the list scroll callbacks, and onScrollStateChanged hides the footer during a touch
 * scroll and shows it in every other state.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import com.umeng.analytics.MobclickAgent;

import guangzhou.qt.adapter.PersonAdapter;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

import java.util.ArrayList;
import java.util.List;

public class FansPhoneActivity extends Activity implements AbsListView.OnScrollListener {
	Context context;
	TextPopup loadingDialog;
	ListView listView;
	Handler handler = new Handler();
	int pageSize = 5;
	/**
	 * This List instance is passed to PersonAdapter, so the activity and the adapter share it.
	 */
	List phones = new ArrayList();
	PersonAdapter adapter = null;
	LinearLayout footerLayout;
	private Button button;
	boolean isLoading;
	private ScrollView scrollView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);

		setContentView(R.layout.fans_phone);
		context = this;

		listView = (ListView) findViewById(R.id.listView1);
		button = (Button) findViewById(R.id.button1);
		footerLayout = (LinearLayout) findViewById(R.id.footerLayout);
		scrollView = (ScrollView) findViewById(R.id.rootLayout);

		scrollView.setOnTouchListener(new FansPhoneTouchListener(this));
		button.setOnClickListener(new FansPhoneShareClickListener(this));

		adapter = new PersonAdapter(context, phones, listView);
		listView.setAdapter(adapter);
		// Posted so the first load runs after onCreate has returned and the adapter is attached.
		handler.post(new FansPhoneLoadRunnable(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		CommonCTQT.dismissLoading(loadingDialog);
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// Nothing in this class assigns loadingDialog, so a reload on resume depends on it having
		// been set from outside.
		if (loadingDialog != null) {
			new FansPhoneLoadTask(this).execute();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// 拖动列表时隐藏底部栏
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
			footerLayout.setVisibility(View.GONE);
		} else {
			footerLayout.setVisibility(View.VISIBLE);
		}
	}
}

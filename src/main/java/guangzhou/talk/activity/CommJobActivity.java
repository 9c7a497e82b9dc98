/*
 * Job recommendation list titled 工作推荐 that shows the jobs list in an ArticleAdapter. A
 * CommJobLayoutWaiter posted to the handler does its work after onCreate. Clicks and back go to
 * CommJobItemClickListener and CommJobCloseListener, and the loading popup is closed on pause.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.adapter.ArticleAdapter;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 工作推荐
 * 
 */
public class CommJobActivity extends Activity {

	private ImageButton backButton;
	private TextView titleView;
	private ListView jobList;
	Context context;
	TextPopup loadingDialog;
	Handler handler = new Handler();
	ArticleAdapter jobAdapter = null;
	int pageSize = 5;
	List jobs = new ArrayList();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);

		setContentView(R.layout.common);
		context = this;
		jobList = (ListView) this.findViewById(R.id.lv_fav_list);
		backButton = (ImageButton) findViewById(R.id.back);
		titleView = (TextView) findViewById(R.id.share_title);
		titleView.setText("工作推荐");
		jobList.setOnItemClickListener(new CommJobItemClickListener(this));

		backButton.setOnClickListener(new CommJobCloseListener(this));

		// Called before the adapter is created, so the cache is reloaded ahead of the first
		// display.
		CommonCTQT.reloadCache(context);

		// The adapter receives the jobs field itself, which starts as an empty list, along with
		// the ListView.
		jobAdapter = new ArticleAdapter(context, jobs, jobList);

		jobList.setAdapter(jobAdapter);

		CommJobLayoutWaiter dlw = new CommJobLayoutWaiter(this);

		// Runs on the main thread after onCreate returns, once the layout and adapter are in
		// place.
		handler.post(dlw);

	}

	// 友盟统计
	@Override
	protected void onPause() {
		super.onPause();
		CommonCTQT.dismissLoading(loadingDialog);
		com.umeng.a.a.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
	}

}

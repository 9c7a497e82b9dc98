/*
 * Lists the user's favorite jobs one page at a time through a ContactListAdapter. onCreate loads
 * the first page by posting a JobsFavLoadWaiter to the handler. Later pages come from
 * JobsFavLoadTask when the list is scrolled to its end while hasMore is set. onResume reloads from
 * page 1 when JobInfoByIdActivity.favChanged is set and progressHelper is non-null.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import guangzhou.qt.R;
import guangzhou.qt.adapter.ContactListAdapter;
import guangzhou.qt.model.ProductInfo;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

import java.util.ArrayList;
import java.util.List;

public class JobsFavActivity extends Activity implements AbsListView.OnScrollListener {

	Context context;
	LinearLayout footerLayout;
	private ListView listView;
	TextPopup progressHelper;
	/**
	 * Raw list shared with favAdapter; the adapter reads this same instance.
	 */
	List jobs = new ArrayList();

	private int lastPosition = 0;
	boolean hasMore = false;

	/**
	 * 1-based page index passed as the start argument of JobsFavLoadTask.
	 */
	int pageIndex = 1;
	int pageSize = 20;
	ProductInfo jobBean = new ProductInfo();
	ContactListAdapter favAdapter = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);

		setContentView(R.layout.job_favorite_layout);
		context = this;

		footerLayout = (LinearLayout) findViewById(R.id.footerLayout);

		listView = (ListView) this.findViewById(R.id.listview);
		listView.setOnItemClickListener(new JobsFavItemClickListener(this));
		listView.setOnScrollListener(this);
		favAdapter = new ContactListAdapter(context, jobs, listView);
		listView.setAdapter(favAdapter);
		
		
		JobsFavLoadWaiter task = new JobsFavLoadWaiter(this);
		handler.post(task);
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
		// Closes any loading popup before the activity leaves the foreground.
		CommonCTQT.dismissLoading(progressHelper);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
		// Reloads from page 1 only when progressHelper exists and JobInfoByIdActivity.favChanged
		// is true; the flag is not reset in this class.
		if(progressHelper != null && JobInfoByIdActivity.favChanged){
			pageIndex = 1;
			String start = String.valueOf(pageIndex);
			String size = String.valueOf(pageSize);
			JobsFavLoadTask task1 = new JobsFavLoadTask(this);
			task1.execute(start, size);
		}
	}
	

	// the following method is to auto-load
	@Override
	public void onScroll(AbsListView v, int firstItem, int count, int totalCount) {

		// At the bottom row, a set hasMore advances pageIndex by one (for example, 1 to 2) and
		// requests that page. hasMore is then cleared, so repeated scroll callbacks add no second
		// request.
		if (v.getLastVisiblePosition() == v.getCount() - 1 && totalCount > 0) {
			if (hasMore) {				
				pageIndex += 1;
				try {
					String start = String.valueOf(pageIndex);
					String size2 = String.valueOf(pageSize);
					JobsFavLoadTask task = new JobsFavLoadTask(this);
					task.execute(start, size2);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			hasMore = false;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
			lastPosition = listView.getLastVisiblePosition();
	}
	

	int preloadCount = 5;
	Handler handler = new Handler();

}

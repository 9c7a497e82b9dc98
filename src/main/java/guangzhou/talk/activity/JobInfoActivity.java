/*
 * Shows a paged list of jobs for one category passed in the launching intent, and reloads it when
 * filter choices come back from FilterActivity. onCreate reads the category from a serialized
 * Feedback extra, wires the title bar, buttons and list, and posts a JobInfoLoadWaiter to the
 * handler for the first page. onResume copies FilterActivity's static filter fields into this
 * activity's own fields, resets those statics to their defaults, restarts at page 1 and starts a
 * JobInfoLoadTask. onScroll requests the following pages. The hasMore and needRefresh flags are
 * read here and cleared after each use.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.adapter.ArticleAdapter;
import guangzhou.qt.model.Feedback;
import guangzhou.qt.model.ProductInfo;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.api.UserService;
import guangzhou.qt.view.ActionPopup;
import guangzhou.qt.view.TextPopup;

import java.util.ArrayList;
import java.util.List;

public class JobInfoActivity extends Activity implements
		AbsListView.OnScrollListener {
	
	Context context;
	ListView listView;
	LinearLayout footerLayout;
	private ProgressBar progressBar;
	
	private TextView titleView;
	private ImageButton backButton;
	private Button searchButton;
	private Button filterButton;
	
	Button topButton;
	
	private String categoryName = "";
	/**
	 * Category from the intent; its getTime, getContent and getAuthor values are used as the
	 * category's name, id and remark.
	 */
	private Feedback classBean = null;
	String categoryId = "";
	private String categoryRemark = "";

	
	private int lastPosition = 0;
	/**
	 * Gate for loading the next page in onScroll; it is cleared after every callback that reaches
	 * the bottom row.
	 */
	boolean hasMore = false;

	/**
	 * 1-based page index sent as the start argument of JobInfoLoadTask; onResume resets it to 1
	 * when a new filter is applied.
	 */
	int pageNumber = 1;
	int pageSize = 20;
	
	boolean refreshing = false;
	
	/**
	 * Sort option passed as the third argument to every JobInfoLoadTask started here.
	 */
	String sortType = "0";

	/**
	 * Backing list for the ArticleAdapter; the adapter and this activity share this one instance.
	 */
	List<ProductInfo> jobList = null;
	ArticleAdapter adapter = null;
	
	boolean showLoading = true;
	int selectedPosition = 0;

	ProductInfo selectedJob = new ProductInfo();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);

		setContentView(R.layout.job_layout);
		
		context = this;
		
		// The launching intent must carry a Feedback under the key jobClassiyBean, because the
		// three getter calls below read from it.
		classBean = (Feedback) this.getIntent().getSerializableExtra(
				"jobClassiyBean");
		categoryName = classBean.getTime();
		categoryId = classBean.getContent();
		categoryRemark = classBean.getAuthor();
		
		titleView = (TextView) this.findViewById(R.id.titlebar);
		titleView.setText(categoryName);
		
		topButton = (Button) this.findViewById(R.id.top_button);
		topButton.setText(context.getString(R.string.label_show_opts));
		topButton.setOnClickListener(new ShowOptionsListener(this));

		filterButton = (Button) this.findViewById(R.id.filter_button);
		filterButton.setOnClickListener(new OpenFilterListener(this));
		
		listView = (ListView) this.findViewById(R.id.job_listview);
		listView.setOnScrollListener(this);
		listView.setOnItemClickListener(new JobItemSelectListener(this));
		
		progressBar = (ProgressBar) findViewById(R.id.progress);
		footerLayout = (LinearLayout) findViewById(R.id.footerLayout);
		
		backButton = (ImageButton) this.findViewById(R.id.titlebar_back_button);
		backButton.setOnClickListener(new FinishClickListener(this));
		
		searchButton = (Button) this.findViewById(R.id.search_button);
		searchButton.setOnClickListener(new OpenFavJobTabListener(this));
		
		// Created before the adapter so that the adapter wraps this same list object.
		jobList = new ArrayList();
		adapter = new ArticleAdapter(context, jobList, listView);
		listView.setAdapter(adapter);

		// The first page is loaded from a Runnable posted to the main-thread handler, so it runs
		// after onCreate returns rather than inside it.
		JobInfoLoadWaiter loader = new JobInfoLoadWaiter(this);
		handler.post(loader);
		
		// The sort popup is anchored to the main_menu view, and the option picked in it is
		// delivered to SortOptionListener.
		filterMenu = new ActionPopup(context, findViewById(R.id.main_menu));
		filterMenu.setCallback(new SortOptionListener(this));
	}
	
	
	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
		// Closes any loading popup before the activity leaves the foreground.
		CommonCTQT.dismissLoading(loadingPopup);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
		
		// FilterActivity.needsRefresh is a static flag; when it is set, the filter chosen there is
		// applied to a fresh page-1 query.
		if(FilterActivity.needsRefresh){
			showLoading = true;
			// The button label joins the four names with slashes; for example, names A, B, C and D
			// give A/B/C/D.
			String name = FilterActivity.workAreaName + "/" + FilterActivity.timeName + "/" + FilterActivity.yearName + "/" + FilterActivity.moneyName;
			filterButton.setText(name);
			
			workAreaId = FilterActivity.workAreaId;
			workAreaName = FilterActivity.workAreaName;
			workHotAreaId = FilterActivity.defaultAreaId;
			workHotAreaName = FilterActivity.defaultAreaName;
			beginTimeId = FilterActivity.timeId;
			beginTimeName = FilterActivity.timeName;
			workAgeId = FilterActivity.yearId;
			workAgeName = FilterActivity.yearName;
			jobPayId = FilterActivity.moneyId;
			jobPayName = FilterActivity.moneyName;
			
			// Writes id "0" and the 不限 name back to the shared statics, so later reads see the
			// defaults until a filter is chosen again.
			FilterActivity.workAreaId = "0";
			FilterActivity.workAreaName = "不限";
			FilterActivity.defaultAreaId = "0";
			FilterActivity.defaultAreaName = "不限";
			FilterActivity.timeId = "0";
			FilterActivity.timeName = "不限";
			FilterActivity.yearId = "0";
			FilterActivity.yearName = "不限";
			FilterActivity.moneyId = "0";
			FilterActivity.moneyName = "不限";
				
			pageNumber = 1;
			String start = String.valueOf(pageNumber);
			String size = String.valueOf(pageSize);

			// The format has seven slots: WelcomeActivity.defaultChannel fills the areaId key,
			// followed by the five filter ids and the category id.
			String queryString = String.format("areaId=%s&workArea=%s&workHotArea=%s&beginTime=%s&workAge=%s&jobPay=%s&categoryId=%s", 
					WelcomeActivity.defaultChannel, workAreaId, workHotAreaId, beginTimeId, workAgeId, jobPayId, categoryId);
			
			// The query string goes to UserService, while the list itself is fetched separately by
			// the task below with page, size and sort.
			new UserService(context).startBackgroundW(queryString);

			JobInfoLoadTask task = new JobInfoLoadTask(this);
			task.execute(start, size, sortType);
		}

		// needRefresh starts a JobBeanRefreshTask regardless of the filter branch; both flags are
		// cleared afterwards, so each setting triggers at most one reload.
		if(needRefresh){
			JobBeanRefreshTask task = new JobBeanRefreshTask(this);
			task.execute();
		}
		FilterActivity.needsRefresh = false;
		needRefresh = false;
	}

	// the following method is to auto-load
	@Override
	public void onScroll(AbsListView v, int firstItem, int count, int totalCount) {

		// onScroll fires many times while the last row is visible. hasMore admits a single request
		// for the next page (pageNumber 1 becomes 2) and is cleared at once. Later callbacks start
		// no duplicate load until it is set true again.
		if (v.getLastVisiblePosition() == v.getCount() - 1 && totalCount > 0) {
			if (hasMore) {
				pageNumber += 1;
				try {
					String start = String.valueOf(pageNumber);
					String size2 = String.valueOf(pageSize);
					
					// get jobs from backend
					JobInfoLoadTask task = new JobInfoLoadTask(this);
					task.execute(start, size2, sortType);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			hasMore = false;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Records the last visible position each time scrolling comes to rest.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
			lastPosition = listView.getLastVisiblePosition();
	}
	
	int preloadCount = 5;
	Handler handler = new Handler();
	/**
	 * Filter ids start at "0" with the 不限 name, the same defaults that onResume writes back to
	 * FilterActivity.
	 */
	String workAreaId = "0";
	private String workAreaName = "不限";
	String workHotAreaId = "0";
	private String workHotAreaName = "不限";
	String beginTimeId = "0";
	private String beginTimeName = "不限";
	String workAgeId = "0";
	private String workAgeName = "不限";
	String jobPayId = "0";
	private String jobPayName = "不限";
	ActionPopup filterMenu;
	/**
	 * Loading popup that onPause closes.
	 */
	TextPopup loadingPopup;
	boolean needRefresh;
}

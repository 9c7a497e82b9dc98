/*
 * Job search screen. Hot keywords loaded by HotKeywordTask float in a KeywordsFlow, and tapping
 * one puts it in the search box. Results page into resultList through ArticleAdapter backed by
 * jobsList: scrolling to the last row while hasMore is set starts a SearchTask for the next page
 * of pageSize items. Tapping a result opens JobInfoByIdActivity with that item, and the first
 * resume after coming back runs ItemDetailTask. A gesture detector sees every touch before the
 * views do.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.adapter.ArticleAdapter;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.ProductInfo;
import guangzhou.qt.view.KeywordsFlow;
import guangzhou.qt.view.TextPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 搜索职位Activity
 * 
 */
public class SearchActivity extends Activity implements View.OnClickListener,
		AbsListView.OnScrollListener, AdapterView.OnItemClickListener
{
	ListView resultList;

	EditText searchEdit;

	private Button searchButton;

	private ImageButton backButton;

	Context context;

	private TextView titleView;

	ArticleAdapter resultAdapter;

	LinearLayout emptyLayout;

	 GestureDetector gestureDetector;

	TextPopup loadingDialog;
	
    KeywordsFlow keywordsFlow;

	String[] hotKeywords;

	public int firstVisible = 0;

	public int itemCount = 0;

	private int pageNumber = 1;

	List jobsList = null;

	private int lastVisiblePos = 0;

	/**
	 * Set false after each end-of-list check, so at most one page request is made per true value.
	 */
	boolean hasMore = false;

	/**
	 * 1-based; onClick resets it to 1 and onScroll raises it by one for each page request.
	 */
	int pageIndex = 1;

	int pageSize = 20;

	int selectedIndex = 0;

	ProductInfo selectedJob = new ProductInfo();

	private boolean returnFromDetail = false;

	String keyword = "";

	/**
	 * 初始化热搜索词标签
	 */
	static void fillKeywords(KeywordsFlow kFlow, String[] keywords)
	{
		// Feeds exactly ten keywords. If there are exactly ten, each is fed once in order;
		// otherwise each of the ten picks is random and may repeat, so three keywords still give
		// ten entries. A null or empty array feeds nothing.
		Random random = new Random();
		final int MAX = 10;
		for (int i = 0; i < MAX; i++)
		{
			if (keywords != null && keywords.length > 0)
			{
				if (keywords.length == MAX)
				{
					kFlow.feedKeyword(keywords[i]);

				}
				else
				{
					int ran1 = random.nextInt(keywords.length);
					kFlow.feedKeyword(keywords[ran1]);
				}
			}
		}
	}
	public boolean dispatchTouchEvent(MotionEvent motionEvent) 
	{
		if (gestureDetector.onTouchEvent(motionEvent))
		{
			// 如果gestureDetector决定处理，则也要取消子组件
			motionEvent.setAction(MotionEvent.ACTION_CANCEL);
		}
		return super.dispatchTouchEvent(motionEvent);
	}
	public void onClick(View v)
	{
		if (v instanceof TextView)
		{
			String keyWord = ((TextView) v).getText().toString();
			searchEdit.setText(keyWord);
			// A keyword tap starts a fresh result set: the list is emptied and paging restarts
			// from page 1.
			jobsList.clear();
			pageIndex = 1;
            try 
            {
               String keyword = searchEdit.getText().toString().trim()
                       .replace(" ", "%20");
            }
            catch (Exception e)
            {
            }
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		context = this;
		setContentView(R.layout.search);
		resultList = (ListView) findViewById(R.id.search_list_view);
		titleView = (TextView) findViewById(R.id.head_title);
		searchEdit = (EditText) findViewById(R.id.search_jobs_edit);
		emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
		backButton = (ImageButton) findViewById(R.id.head_back_button);
		titleView.setText(context.getString(R.string.search_list_title));
		resultList.setOnScrollListener(this);
		jobsList = new ArrayList();
		resultAdapter = new ArticleAdapter(context, jobsList, resultList);
		resultList.setAdapter(resultAdapter);
		keywordsFlow = (KeywordsFlow) findViewById(R.id.news_keywords_flow);
		keywordsFlow.init();
		keywordsFlow.setOnKeywordClickListener(this);
		
		
		new HotKeywordTask(this).execute();
		searchButton = (Button) findViewById(R.id.search_btn);
		searchButton.setOnClickListener(new SearchEmptyClickListener(this));
		resultList.setOnItemClickListener(this);
		resultList.setOnScrollListener(this);
		 gestureDetector = new GestureDetector(new SearchFlingListener(this, (byte)0));//实例化手势检测器
		new SearchTouchListener(this);
		backButton.setOnClickListener(new SearchBackClickListener(this));
		searchEdit.addTextChangedListener(new SearchTextWatcher2(this));
		
	}
	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
		ProductInfo searchInfo = (ProductInfo) parent.getItemAtPosition(position);
		selectedJob = searchInfo;
		Intent intent = new Intent(context, JobInfoByIdActivity.class);
		selectedIndex = position;
	    // Tells onResume that the user is coming back from the detail screen.
	    returnFromDetail = true;
		Bundle bundle = new Bundle();
		bundle.putSerializable("jobsBean", selectedJob);
		intent.putExtras(bundle);
		startActivity(intent);
	}
	@Override
	protected void onPause()
	{
		super.onPause();
		com.umeng.a.a.a(this);
		CommonCTQT.dismissLoading(loadingDialog);
		// On every pause the cloud is rebuilt from a new draw of hot keywords, so the user may see
		// a different set on return.
		keywordsFlow.clearKeywords();
		fillKeywords(keywordsFlow, hotKeywords);
		keywordsFlow.showKeywords();
	}
	@Override
	protected void onResume()
	{
		super.onResume();
		com.umeng.a.a.b(this);
		// Runs ItemDetailTask only on the resume right after a detail visit; the flag is cleared
		// either way, so later resumes do nothing here.
		if (returnFromDetail)
		{
			new ItemDetailTask(this).execute();
		}
		returnFromDetail = false;
	}


	public void onScroll(AbsListView absListView, int firstVisibleItem,
			int visibleItemCount, int totalItemCount)
	{
		// Fires when the last adapter row is visible and the list is not empty; for example, with
		// 20 rows loaded, last visible position 19 equals count-1.
		if(absListView.getLastVisiblePosition()==absListView.getCount()-1&&totalItemCount>0)
		{  
			if (hasMore)
			{
				// Page 1 becomes 2, and with the default page size the task receives {"2", "20"}.
				pageIndex++;
				try
				{
					String currentPageIndex = String.valueOf(pageIndex);
					String currentPageSize = String.valueOf(pageSize);
					new SearchTask(this).execute(new String[] {currentPageIndex,
							currentPageSize});
				}
				catch (Exception e)
				{
					e.printStackTrace();
					
				}
			}
			hasMore = false;
		}
	}

	public void onScrollStateChanged(AbsListView absListView,
			int ScrollState)
	{
		if(ScrollState==AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
		{
			// Recorded only when scrolling comes to rest.
			lastVisiblePos = resultList.getLastVisiblePosition();
		}
	}

}

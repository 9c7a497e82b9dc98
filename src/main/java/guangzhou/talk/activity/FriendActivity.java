/*
 * Shows a pull-to-refresh grid of user photos with a search box, and pages in more users as the
 * grid reaches its end. On create it starts three worker threads, creates the adapter over the
 * shared friends list, and posts a first load with key "0" to the main-thread handler. Scrolling
 * to the last item requests the next page through LoadMoreUsersTask, and the search controls stay
 * disabled while it runs. The page, hasMore and friends fields are the state shared between this
 * class and its listeners and tasks.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import guangzhou.qt.R;
import guangzhou.qt.adapter.PhotoGridAdapter;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.commond.ExitDialog;
import guangzhou.qt.model.UserProfile2;
import guangzhou.qt.view.PullToRefreshGridView;
import guangzhou.qt.view.TextPopup;

import java.util.ArrayList;
import java.util.List;

public class FriendActivity extends Activity implements AbsListView.OnScrollListener {

	Context context;
	
	/**
	 * Backing list given to PhotoGridAdapter; loads and page requests change the grid by changing
	 * this list.
	 */
	List friends = new ArrayList();
	int lastOffset = 0;
	
	// 请求过滤
	UserProfile2 filter = new UserProfile2();
	
	private boolean needRefresh = false;
	
	// 本地保存的用户ID
	String userId = "0";

	LinearLayout emptyView;
    
    Button sendButton;
    EditText searchInput;
    private Button searchButton;
    
    PullToRefreshGridView friendRefreshGrid;
    private GridView friendGrid;
    PhotoGridAdapter friendAdapter = null;
    
    // 分页
    boolean hasMore = false;
    int page = 1;
    int pageSize = 20;
    private int lastVisiblePosition = 0;
	
	Handler handler = new Handler();
    int refreshCount = 5;
	
	// 搜索
    String keyword = "";

    private boolean firstLoad = true;
    
    TextPopup loadingDialog;
    
    /**
     * The three threads start together with no ordering among them, so none of their work may
     * assume another has finished.
     */
    final void startLoadingThreads() {
    	(new Thread(new BNetworkStartRunnable(this))).start();
	    (new Thread(new BNetworkInitRunnable(this))).start();
		(new Thread(new ReportRunnable(this))).start();
    }
    
    /**
     * Posting to the handler runs the load on the thread that created the handler (the UI thread
     * here), after onCreate returns.
     */
    final void loadData(String searchKey) {
		FriendLoadRunnable load = new FriendLoadRunnable(this, searchKey);
		handler.post(load);
    }
    
    // 隐藏软键盘
    static void hideKeyboard(FriendActivity activity) {
    	InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    	if (activity.searchInput.hasFocus()) {
    		activity.searchInput.clearFocus();
    		imm.hideSoftInputFromWindow(activity.searchInput.getWindowToken(), 0);
    	}
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_friend);
		
		context = this;

		SharedPreferences prefs = context.getSharedPreferences(
				"user_info", Activity.MODE_PRIVATE);
		userId = prefs.getString("userId", "");
		
		friendRefreshGrid = (PullToRefreshGridView) findViewById(R.id.friend_grid);
		friendGrid = (GridView) friendRefreshGrid.getRefreshableView();
		emptyView = (LinearLayout) findViewById(R.id.empty_overlay);
		
		friendGrid.setOnItemClickListener(new FriendItemClickListener2(this));
		friendGrid.setOnScrollListener(this);
		
		friendRefreshGrid.setOnRefreshListener(new FriendListRefreshListener(this));
		
		searchInput = (EditText) findViewById(R.id.searchInput);
		searchButton = (Button) findViewById(R.id.searchButton);
		 sendButton = (Button) findViewById(R.id.send);
		
		searchButton.setOnClickListener(new OpenFansTabClickListener(this));
		sendButton.setOnClickListener(new SearchClickListener(this));
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
		
		// Threads start before the adapter exists. Work they do that needs the grid adapter must
		// not run before it is set just below.
		startLoadingThreads();
       
		// 生成用户列表
	    friendAdapter = new PhotoGridAdapter(context, friends, friendGrid);
	    friendGrid.setAdapter(friendAdapter);
	    
	    // Posted after setAdapter, so the first load always finds the adapter in place.
	    loadData("0");
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean rtn;
		// Back is consumed and shows the exit dialog rather than closing the screen; other keys go
		// to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			ExitDialog.showExitDialog(context);
			rtn = true;
		} else {
		   rtn = super.onKeyDown(keyCode, event);
		}
		
		return rtn;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
		CommonCTQT.dismissLoading(loadingDialog);
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
		
		// A reload happens only if the flag is set and a network is present. The flag is cleared
		// either way, so an offline resume drops the pending refresh.
		if (needRefresh) {
			if (CommonUtil.isNetworkConnected(context)) {
				new UserRefreshTask(this).execute();
		    }
		}
		needRefresh = false;
		
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		
		// Check if we reach the bottom
        if (view.getLastVisiblePosition() == view.getCount() - 1 && totalItemCount > 0) {
        	
        	// Check if there is still data
        	if (hasMore && totalItemCount >= 20) {
        	  
        	   // The page number is raised before the request. For example, on page 1 with a full
        	   // page of 20, the request sends "2" and "20".
        	   page = page + 1;
        	   
        	   try {
            	   String pageStr2 = String.valueOf(page);
            	   String sizeStr2 = String.valueOf(pageSize);
            	   
            	   // Send and search are locked while the page loads; something outside this
            	   // method has to unlock them.
            	   sendButton.setClickable(false);
   			       searchInput.setEnabled(false);
            	   new LoadMoreUsersTask(this).execute(pageStr2, sizeStr2);
        	   } catch (Exception e) {
        		   e.printStackTrace();
        	   }
        	   
        	}
        	// Cleared even when no request was made, so the repeated onScroll calls at the bottom
        	// cannot start a second load for the same page.
        	hasMore = false;
        }
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
		   
			// Recorded only when scrolling stops, so it holds the last settled position and not
			// positions seen during a fling.
			lastVisiblePosition = friendGrid.getLastVisiblePosition();
		}
	}
	
}

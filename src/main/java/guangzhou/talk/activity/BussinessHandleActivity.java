/*
 * Lists businesses already handled. onCreate creates an empty items list and posts a
 * LoadHandleDataRunnable to fill it. onResume repeats that load whenever the static needRefresh
 * flag has been raised.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageButton;
import android.widget.ListView;

import com.umeng.analytics.MobclickAgent;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 已办理业务
 *
 * 
 */
public class BussinessHandleActivity extends Activity
{

	private ImageButton backButton;
	private List items = null;
	TextPopup loadingView;
	
	Handler handler = new Handler();
	
	Context context;
	
	//每页显示条数
	int pageSize=5;
	
	ListView listView;
	
	/**
	 * Public and static, so any class can ask for a reload before this screen next resumes.
	 */
	public static Boolean needRefresh=false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		setContentView(R.layout.bussinesshandle);
		context=this;
		
		listView=(ListView)findViewById(R.id.list);
		// Created before the first load is posted, so the runnable always finds a non-null list.
		items = new ArrayList<>();
		backButton=(ImageButton)findViewById(R.id.backButton);
		backButton.setOnClickListener(new OpenSurfingClickListener(this));
		this.loadList();
		
	}
	
	/**
	 * 加载已办理业务
	 */
	private void loadList(){
		
		// Posting defers the work to the main-thread queue, so the first load runs after onCreate
		// returns.
		LoadHandleDataRunnable load=new LoadHandleDataRunnable(this);
		handler.post(load);
	}

	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		CommonCTQT.dismissLoading(loadingView);
	}



	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// The flag is cleared before reloading, so one request triggers exactly one extra load.
		if(needRefresh){
			needRefresh=false;
			this.loadList();
		}
	}
	

}

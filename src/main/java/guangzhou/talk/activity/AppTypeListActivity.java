/*
 * List screen for application types. onCreate wires the back button and list-item clicks to helper
 * objects that receive this activity, creates an empty items list, and posts a
 * LoadWhenLaidOutRunnable to load the data. items, listView, loadingView and handler are
 * package-visible, so those helpers can reach them.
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

public class AppTypeListActivity extends Activity
{

	private ImageButton backButton;
	
	List items = null;
	
	TextPopup loadingView;
	
	Handler handler = new Handler();
	
	Context context;
	
	private int pageIndex = 0;
	private int pageLimit = 20;
	
	ListView listView;
	
	//每页显示条数
	int pageSize=5;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		setContentView(R.layout.apptypelist);
		context=this;
		
		backButton=(ImageButton)findViewById(R.id.backButton);
		backButton.setOnClickListener(new AppTypeListBackClickListener(this));
		
		listView=(ListView)findViewById(R.id.list);
		
		// Created before the load runnable is posted, so items is already non-null when that
		// runnable runs.
		items = new ArrayList<>();
		
		listView.setOnItemClickListener(new AppTypeItemClickListener(this));
		
		//加载列表数据
		LoadWhenLaidOutRunnable load=new LoadWhenLaidOutRunnable(this);
		// Queued on the main-thread handler, so the load starts only after onCreate has returned.
		handler.post(load);
        
	}
	
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		// Each pause passes the current loadingView to CommonCTQT.dismissLoading.
		CommonCTQT.dismissLoading(loadingView);
	}



	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
}

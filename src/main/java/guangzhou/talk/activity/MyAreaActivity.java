/*
 * Shows a list of work regions to choose from, with a back button and the title "选择工作地区" (choose
 * work region). Loading is done by two async tasks that get this activity, and row clicks go to a
 * separate listener. The public static fields hold a selection that outlives this screen.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonUtil;

public class MyAreaActivity extends Activity {
	
	Context context;
	
	private ImageButton backButton;
	
	private TextView titleText;
	
	ListView areaList;
	
	/**
	 * Static and public, so these values stay after the activity finishes and can be read from
	 * other classes.
	 */
	public static String selectedAreaName = null, selectedAreaCode = null;
	
	public static boolean areaChanged = false;
	
	String[] areaNames, areaCodes, areaIds;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		 com.umeng.a.a.c(this);
		 
		setContentView(R.layout.my_area_activity);
		context = this;
		
		backButton = (ImageButton) findViewById(R.id.back_btn);
		
		titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText("选择工作地区");
		
		areaList = (ListView) findViewById(R.id.list);
		
		backButton.setOnClickListener(new MyAreaBackClickListener(this));
		areaList.setOnItemClickListener(new RegionItemClickListener(this));
		
		// The refresh task runs in both branches. The load task starts only when the network is
		// available, and offline the user instead sees the network error.
		if (CommonUtil.isNetworkAvailable(context)){
			RegionListRefreshTask lrt = new RegionListRefreshTask(this);
			lrt.execute();
			RegionListLoadTask llt = new RegionListLoadTask(this);
			llt.execute();
		}else {
			RegionListRefreshTask lrt = new RegionListRefreshTask(this);
			lrt.execute();
			CommonUtil.showNetworkError(context);
		}
	}
	
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
	 }
	 protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
	}
}

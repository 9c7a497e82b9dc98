/*
 * Shows the list of work areas to choose from, with a back button and an item-click listener. The
 * list is always filled from a direct task. When the device is online, a second task also loads
 * the list; when offline, a no-network toast is shown instead. The public static needsRefresh flag
 * is how FilterActivity learns, on its resume, that the area label should be redrawn.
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

// 工作地区
public class FliterAreaActivity extends Activity {
	ListView areaListView;
	
	String[] provinceNames;
	String[] cityNames;
	String[] districtNames;
	
	private TextView titleText;

	private ImageButton backButton;
	
    Context context;

    /**
     * Read and then reset to false by FilterActivity.onResume.
     */
    public static boolean needsRefresh = false;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
	    super.onCreate(savedInstanceState);
	    
		com.umeng.a.a.c(this);
	    setContentView(R.layout.activity_area);
	    
	    context = this;
	    backButton = (ImageButton)findViewById(R.id.backButton);
	    
	    titleText = (TextView) findViewById(R.id.titleTextView);
	    
	    titleText.setText("选择工作地区");
	    
	    areaListView = (ListView)findViewById(R.id.listView);
	    
	    backButton.setOnClickListener(new CloseAreaListener(this));
	    
	    areaListView.setOnItemClickListener(new AreaItemClickListener(this));
	    
	    // LoadAreaListDirectTask runs in both branches, so the list gets filled even offline. The
	    // extra LoadAreaListTask starts only when a network connection is detected.
	    if (CommonUtil.isNetworkConnected(context)) {
	    	new LoadAreaListDirectTask(this).execute();
	    	new LoadAreaListTask(this).execute();
	    } else {
	    	new LoadAreaListDirectTask(this).execute();
	    	CommonUtil.showNoNetworkToast(context);
	    }
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
    }
	
}

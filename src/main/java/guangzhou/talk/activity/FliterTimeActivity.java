/*
 * Lists the posting-time options from the time_options array, the same array FilterActivity loads,
 * on a screen with a back button. Row taps go to TimeItemClickListener. The static needsRefresh
 * flag signals FilterActivity, which reads it on resume and then clears it.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.R;

// 时间
public class FliterTimeActivity extends Activity {
	private ListView timeListView;
	String[] timeOptions;
	
	private TextView titleText;

	private ImageButton backButton;
	
    Context context;

    /**
     * Checked and cleared in FilterActivity.onResume, which then redraws the time label from
     * FilterActivity.timeName.
     */
    public static boolean needsRefresh = false;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
	    super.onCreate(savedInstanceState);
	    
		com.umeng.a.a.c(this);
	    // Reuses the area screen's layout, so the view ids it looks up (backButton, titleTextView,
	    // listView) must stay in activity_area.
	    setContentView(R.layout.activity_area);
	    
	    context = this;
	    
	    timeOptions = getResources().getStringArray(R.array.time_options);

	    backButton = (ImageButton)findViewById(R.id.backButton);
	    
	    titleText = (TextView) findViewById(R.id.titleTextView);
	    
	    titleText.setText("选择发布时间");
	    
	    timeListView = (ListView)findViewById(R.id.listView);
	    
	    backButton.setOnClickListener(new CloseTimeListener(this));
	    
	    timeListView.setOnItemClickListener(new TimeItemClickListener(this));
		
        // The adapter gets both this activity and the raw option array, so the list shows the
        // resource strings in their stored order.
        TimeListAdapter timeAdapter = new TimeListAdapter(this, context, timeOptions);	
	    
	    timeListView.setAdapter(timeAdapter);
	    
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

/*
 * Shows the user's points summary screen, with a back button and three rows that each open another
 * points screen. onCreate finds the views and attaches the listeners first, then posts
 * JifenLoadRunnable to the main-thread Handler, so the runnable runs after onCreate returns and
 * every view is already found. This class does not write pointsView or progressDialog, which are
 * package-private; onPause dismisses whatever loading popup progressDialog holds.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

public class JifenActivity extends Activity {

	private ImageButton backButton;
	private TextView titleView;
	private LinearLayout historyLayout;
	private LinearLayout rewardLayout;
	private LinearLayout ruleLayout;
	TextView pointsView;
	TextPopup progressDialog;
    Context context;
    Handler handler = new Handler();

    int pageSize = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.umeng.a.a.c(this);
        setContentView(R.layout.integration_detail);
        context = this;

        backButton = (ImageButton) findViewById(R.id.common_top_back_btn);
		backButton.setOnClickListener(new JifenBackListener(this));
		 
		titleView = (TextView) findViewById(R.id.common_top_title);

		titleView.setText("我的积分");
		historyLayout = (LinearLayout) findViewById(R.id.integration_history);
		rewardLayout = (LinearLayout) findViewById(R.id.integration_reward);
		ruleLayout = (LinearLayout) findViewById(R.id.integration_rule);
		pointsView = (TextView) findViewById(R.id.integration_overall_results);
		
		// The layouts open the screens named by their listener classes: history, exchange (reward)
		// and rules.
		historyLayout.setOnClickListener(new OpenHistoryListener(this));
		rewardLayout.setOnClickListener(new OpenChargeListener(this));
		ruleLayout.setOnClickListener(new OpenRuleListener(this));
		 
		// Posting instead of running inline puts off the load until the current lifecycle callback
		// has finished.
		JifenLoadRunnable runnable = new JifenLoadRunnable(this);
		handler.post(runnable);

    }
  
    @Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
		CommonCTQT.dismissLoading(progressDialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
	}


}

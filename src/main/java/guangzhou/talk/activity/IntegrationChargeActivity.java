/*
 * Shows a titled list screen for exchanging points, with a back button, and leaves filling the
 * list to ChargeLoadRunnable. The runnable is posted rather than run inline, so it executes on the
 * main thread only after onCreate has returned and every view has been found. items starts as an
 * empty list.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.view.TextPopup;

import java.util.ArrayList;
import java.util.List;

public class IntegrationChargeActivity extends Activity {

    private ImageButton backButton;
	private TextView titleView;
	ListView listView;
    private List items = null;
	TextPopup progressDialog;
	int pageSize = 5;
    /**
     * The Handler is created by the field initializer on the main thread, so it posts to the main
     * looper.
     */
    Handler handler = new Handler();
	Context context;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);
		setContentView(R.layout.list_none_form);
		context = this;

		backButton = (ImageButton) findViewById(R.id.common_top_back_btn);
		backButton.setOnClickListener(new IntegrationChargeBackListener(this));
		 
		titleView = (TextView) findViewById(R.id.common_top_title);

		titleView.setText("积分兑换");
		listView = (ListView) findViewById(R.id.common_body_list);
		
		items = new ArrayList(); 

		ChargeLoadRunnable loader = new ChargeLoadRunnable(this);
		handler.post(loader);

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

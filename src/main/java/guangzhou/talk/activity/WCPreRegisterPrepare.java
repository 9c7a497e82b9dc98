/*
 * A pre-order registration screen for an area whose goods are not ready yet. onCreate builds the
 * notice text from the areaName extra. It then connects the back button, the tip area that opens
 * the option chooser, and the submit button to listeners that each receive this activity. The
 * intention options are the strings "1" to "10", and selectedIntention holds the current choice,
 * starting at 1. onPause dismisses loadingView when the screen is paused.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

public class WCPreRegisterPrepare extends Activity{
	
	Context context;
	TextView hintText;
	private ImageButton backButton;
	private TextView titleView;
	private Button submitButton;
	private LinearLayout tipLayout;
	private TextView tipText;
	
	EditText intentionEdit;
	
	TextPopup loadingView;
	
	String areaName = "";
	
	String[] intentionOptions = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
	int selectedIntention = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		com.umeng.a.a.c(this);
		
		setContentView(R.layout.prepare_layout);
		
		context = this;
		
		// A missing areaName becomes an empty string, so the notice never reads "null".
		areaName = (getIntent().getStringExtra("areaName")==null)?"":getIntent().getStringExtra("areaName");
		
		backButton = (ImageButton) findViewById(R.id.close_button);
		backButton.setOnClickListener(new CancelClickListener(this));
		
		titleView = (TextView) findViewById(R.id.title_tv);
		titleView.setText("预订登记");
	
		intentionEdit = (EditText) findViewById(R.id.intention_edit);
		tipLayout = (LinearLayout) findViewById(R.id.tip_layout);
		submitButton = (Button) findViewById(R.id.submit_button);
		
		tipText = (TextView) findViewById(R.id.topwarn_content);
		tipText.setText("抱歉，目前"+areaName+"地区的商品正在准备中，请您填写您的预定意向，我们将会在第一时间与您联系配货。");
		
		hintText = (TextView) findViewById(R.id.edit_hint);
		
		tipLayout.setOnClickListener(new ShowOptionsClickListener(this));
		submitButton.setOnClickListener(new SubmitPreRegisterClickListener(this));
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		CommonCTQT.dismissLoading(loadingView);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
}

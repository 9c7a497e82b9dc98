/*
 * A verification-code screen. onCreate reads the type and name extras, turning null into an empty
 * string. It then connects the close, get-code and submit buttons to listeners that each receive
 * this activity. onPause cancels any running countdownTimer and dismisses loadingView. onResume
 * sets countdown back to 60 and makes submitButton clickable again with the text "获取验证码".
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

import java.util.Timer;

public class WCRandomCodeActivity extends Activity{
		
	Context context;
	private ImageButton backButton;
	EditText codeEdit;
	Button submitButton;
	TextPopup loadingView;
	private Button getCodeButton;
	String name = "";
	String type = "";
	
	/**
	 * Seconds left in the countdown, reset to 60 on every resume.
	 */
	int countdown = 60;
	
	Timer countdownTimer = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		com.umeng.a.a.c(this);
		
		setContentView(R.layout.random_code_layout);
		
		context = this;
		
		type = (getIntent().getStringExtra("type")==null)?"":getIntent().getStringExtra("type");
		name = (getIntent().getStringExtra("name")==null)?"":getIntent().getStringExtra("name");
		
		codeEdit = (EditText) findViewById(R.id.code_edit);
		getCodeButton = (Button) findViewById(R.id.get_button);
		backButton = (ImageButton) findViewById(R.id.close_button);
		submitButton = (Button) findViewById(R.id.code_button);
		
		backButton.setOnClickListener(new CloseActivityClickListener(this));
		getCodeButton.setOnClickListener(new SubmitCodeClickListener(this));
		submitButton.setOnClickListener(new SendCodeClickListener(this));
	}
	
	@Override
	protected void onPause() {
		CommonCTQT.dismissLoading(loadingView);
		
		com.umeng.a.a.a(this);
		if(countdownTimer != null)
		{
			// Cancelling on pause stops the countdown while the screen is hidden. onResume resets
			// the count but does not start a new timer.
			countdownTimer.cancel();
		}
		
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		
		com.umeng.a.a.b(this);
		
		super.onResume();
		countdown = 60;
		// Re-enables the code button after a countdown that onPause cut short.
		submitButton.setClickable(true);
		submitButton.setText("获取验证码");
	}
}

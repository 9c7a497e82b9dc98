/*
 * Lets the user pick one of three login-state options, shows the option saved earlier as checked,
 * and wires the rows and the two buttons to separate listener objects that each get this activity.
 * onCreate starts a background runnable, looks up the views, reads "loginState" from the
 * "user_info" preferences and checks the matching box. It then attaches the touch listeners, which
 * were built when the activity was constructed.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import guangzhou.qt.R;

public class LoginStateActivity extends Activity {
	
	/**
	 * Set to this same instance in onCreate and used as the context for the preferences lookup.
	 */
	Activity activity;
	
	LinearLayout stateLayout0;
	LinearLayout stateLayout1;
	LinearLayout stateLayout2;
	
	CheckBox stateCheck0;
	CheckBox stateCheck1;
	CheckBox stateCheck2;
	
	TextView stateLabel0;
	TextView stateLabel1;
	TextView stateLabel2;
	
	private Button primaryButton;
	private Button secondaryButton;
	
	SharedPreferences userPrefs;
	
	String loginState = "";
	
	 @Override  
	 protected void onCreate(Bundle savedInstanceState) {  
		 super.onCreate(savedInstanceState);  
		 
		 com.umeng.a.a.c(this);
		 
		 setContentView(R.layout.login_state_activity);
		 
		 activity = this;
		 
		 // The runnable starts before the views below are looked up, so it runs alongside the rest
		 // of onCreate.
		 new Thread(new LoginStateInitRunnable(this)).start();
		 
		stateLayout0 = (LinearLayout) findViewById(R.id.state_layout_0);
		stateLayout1 = (LinearLayout) findViewById(R.id.state_layout_1);
		stateLayout2 = (LinearLayout) findViewById(R.id.state_layout_2);
		
		stateCheck0 = (CheckBox) findViewById(R.id.state_checkbox_0);
		stateCheck1 = (CheckBox) findViewById(R.id.state_checkbox_1);
		stateCheck2 = (CheckBox) findViewById(R.id.state_checkbox_2);
		
		primaryButton = (Button) findViewById(R.id.button_primary_action);
		secondaryButton = (Button) findViewById(R.id.button_secondary_action);
		
		stateLabel0 = (TextView) findViewById(R.id.state_label_0);
		stateLabel1 = (TextView) findViewById(R.id.state_label_1);
		stateLabel2 = (TextView) findViewById(R.id.state_label_2);
		
		// Mode 0 is private mode, so only this app reads and writes the "user_info" file.
		userPrefs = activity.getSharedPreferences("user_info", 0);
		
		// "0", "1" and "2" each check one box; any other value, including the empty default,
		// leaves all three unchecked.
		loginState = userPrefs.getString("loginState", "");
		if (loginState.equals("0")) {
			stateCheck0.setChecked(true);
		}else if (loginState.equals("1")) {
			stateCheck1.setChecked(true);
		}else if (loginState.equals("2")) {
			stateCheck2.setChecked(true);
		}
		
		stateLayout0.setOnTouchListener(stateTouch0);
		stateLayout1.setOnTouchListener(stateTouch1);
		stateLayout2.setOnTouchListener(stateTouch2);
		
		primaryButton.setOnClickListener(new LoginStateSubmitClickListener(this));
		secondaryButton.setOnClickListener(new LoginStateBackClickListener(this));
 }
 
 protected void onPause() {
	super.onPause();
	com.umeng.a.a.a(this);
 }
 protected void onResume() {
	super.onResume();
	com.umeng.a.a.b(this);
}
 
 /**
  * Field initializers run when the activity is constructed, so these listeners already exist when
  * onCreate attaches them.
  */
 View.OnTouchListener stateTouch0 = new LoginStateTouchListener(this);
 View.OnTouchListener stateTouch2 = new LoginStateOption2TouchListener(this);
 View.OnTouchListener stateTouch1 = new LoginStateOption1TouchListener(this);
 
}

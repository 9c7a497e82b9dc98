/*
 * Account screen that shows the stored user number and takes a password. The number is read from
 * the private user_info shared preferences under userNumber and shows as an empty string when it
 * is absent. The submit button goes to LoginAuthRequestListener, the next button to
 * LoginAuthSubmitListener, and the back button to LoginAuthEnterListener.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

public class LoginAuthActivity extends Activity {

	private Button nextButton;
	TextView userNumberView;
	EditText passwordEdit;
	Activity activity;

	private ImageButton backButton;
	private TextView titleView;
	TextPopup progressHelper;
	private Button submitButton;
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.a.c(this);

		setContentView(R.layout.login_auth_layout);
		activity = this;

		backButton = (ImageButton) this.findViewById(R.id.titlebar_back_button);
		backButton.setOnClickListener(new LoginAuthEnterListener(this));
		
		titleView = (TextView) this.findViewById(R.id.titlebar);
		titleView.setText("账户信息");
		
		nextButton = (Button) this.findViewById(R.id.login_auth_next);
		submitButton = (Button) this.findViewById(R.id.login_auth_submit);
		userNumberView = (TextView) findViewById(R.id.login_number);
		passwordEdit = (EditText) findViewById(R.id.login_auth_password);
		
		// MODE_PRIVATE limits the preferences file to this app, and "" is returned when userNumber
		// has never been stored.
		SharedPreferences preferences = activity.getSharedPreferences("user_info", Context.MODE_PRIVATE);
		String userNumber = preferences.getString("userNumber", "");
		
		userNumberView.setText(userNumber);
		
		submitButton.setOnClickListener(new LoginAuthRequestListener(this));
		nextButton.setOnClickListener(new LoginAuthSubmitListener(this));
	}


	private int maxRetries = 5;
	private Handler handler = new Handler();
	
	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a.a(this);
		// Closes any loading popup before the activity leaves the foreground.
		CommonCTQT.dismissLoading(progressHelper);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
	}

}

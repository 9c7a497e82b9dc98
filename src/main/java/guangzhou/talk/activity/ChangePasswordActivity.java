/*
 * Password-change form with three edit fields for the old, new and confirmed password. The shared
 * title-bar right button is relabelled as save and handed to ChangePasswordClickListener, and the
 * back button goes to ChangePasswordCancelListener. Both listeners receive this activity, so they
 * can read the package-visible edit fields and loadingView.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

public class ChangePasswordActivity extends Activity
{

	Context context;

	private Button submitButton;
	
	private ImageButton backButton;

	EditText oldPasswordEdit;
	EditText newPasswordEdit;
	EditText confirmPasswordEdit;

	TextPopup loadingView;
	
	private TextView titleView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		context = this;
		setContentView(R.layout.changepassword);
		oldPasswordEdit = (EditText) this.findViewById(R.id.oldEdit);
		newPasswordEdit = (EditText) this.findViewById(R.id.newEdit);
		confirmPasswordEdit = (EditText) this.findViewById(R.id.confirmEdit);
		submitButton = (Button) this.findViewById(R.id.rightButton);
		backButton = (ImageButton) this.findViewById(R.id.backButton);
		
		titleView=(TextView)this.findViewById(R.id.titlebarTextView);
		titleView.setText(context.getString(R.string.changepasswordNavTitle));
		
		// The right-hand title-bar button doubles as the submit control, so its save label is set
		// here.
		submitButton.setText(context.getString(R.string.buttonsave));
		submitButton.setOnClickListener(new ChangePasswordClickListener(this));
		backButton.setOnClickListener(new ChangePasswordCancelListener(this));
	}
	
	
	
	@Override
	protected void onPause()
	{
		super.onPause();
		MobclickAgent.onPause(this);
		// The current loadingView goes to CommonCTQT.dismissLoading on every pause.
		CommonCTQT.dismissLoading(loadingView);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		MobclickAgent.onResume(this);
	}


}

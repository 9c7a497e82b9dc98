/*
 * Screen shown after a successful registration. It logs a registration-success analytics event and
 * chooses the primary button label and the message text from the "userService" intent extra. The
 * back and secondary buttons lead to the same GoMainTabClickListener type.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import guangzhou.qt.R;

public class AfterRegisterActivity extends Activity
{

	private Button primaryButton;
	private Button secondaryButton;
	private ImageButton backButton;
	private TextView messageView;
	
	Context context;
	String serviceType="";
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.afterregister);
		context=this;
		MobclickAgent.onError(this);
		MobclickAgent.onEvent(context, "YM_Event_RegSuccess");
		// A missing extra becomes an empty string, so serviceType is never null and the equals
		// checks below compare against a real value.
		serviceType=getIntent().getStringExtra("userService")==null?"":getIntent().getStringExtra("userService");
		primaryButton=(Button)this.findViewById(R.id.afterPrimaryButton);
		secondaryButton=(Button)this.findViewById(R.id.afterSecondaryButton);
		backButton=(ImageButton)this.findViewById(R.id.backButton1);
		messageView=(TextView)this.findViewById(R.id.businessAddress);
		// The primary listener receives this activity and can read the package-visible serviceType
		// to tell the three cases apart.
		primaryButton.setOnClickListener(new PrimaryClickListener(this));
		backButton.setOnClickListener(new GoMainTabClickListener(this));
		secondaryButton.setOnClickListener(new GoMainTabClickListener(this));
		// Only "0", "1" and "2" change the texts, each with its own label and message string. Any
		// other value, including the empty default, leaves the button and message as the layout
		// defines them.
		if("0".equals(serviceType)){
			primaryButton.setText("入网咨询");
			messageView.setText(R.string.regbusinessmessage);
		}else if("1".equals(serviceType)){
			primaryButton.setText("套餐订购");
			messageView.setText(R.string.regbroadbandmessage);
		}else if("2".equals(serviceType)){
			primaryButton.setText("邀请好友");
			messageView.setText(R.string.reghighdevfmessage);
		}
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		MobclickAgent.onResume(this);
	}

	
	
	
}

/*
 * Reminder screen for business handling. The "tip" intent extra, replaced by an empty string when
 * absent, chooses the message text and the action-button label. The back and action buttons go to
 * listeners that receive this activity, which can read the package-visible tipType to tell the
 * cases apart.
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

public class BusinessRemindActivity extends Activity
{

	private ImageButton backButton;
	
	private TextView titleView;	
	
	private Button actionButton;
	
	private TextView messageView;
	
	String tipType="";
	
	Context context;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		setContentView(R.layout.businessremind);
		context=this;
		// Defaulting to an empty string keeps tipType non-null for the equals checks and for any
		// listener that reads it.
		tipType=getIntent().getStringExtra("tip")==null?"":getIntent().getStringExtra("tip");
		
		backButton=(ImageButton)this.findViewById(R.id.backButton);
		backButton.setOnClickListener(new CloseRemindClickListener(this));
		
		titleView=(TextView)this.findViewById(R.id.titlebarTextView);
		titleView.setText("业务办理");
		
		actionButton=(Button)this.findViewById(R.id.remindActionButton);
		messageView=(TextView)this.findViewById(R.id.remindMessageView);
		actionButton.setOnClickListener(new RemindActionClickListener(this));
		// Only "0" and "1" are handled, each with its own message resource and label. For any
		// other tip, the message and button keep the layout's text while the action listener stays
		// attached.
		if("0".equals(tipType)){
			messageView.setText(R.string.callmessage);
			actionButton.setText("入网咨询");
		}else if("1".equals(tipType)){
			messageView.setText(R.string.hallmessage);
			actionButton.setText("主界面");
		}
		
		
		
		
	}





	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}





	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	

	
}

/*
 * Displays the account's name, phone and id. onCreate binds those text views and hands the back
 * and change buttons to listener objects that receive this activity. It then queues an
 * AccountInfoLoadWaiter, which also gets this activity and so can reach the package-visible views,
 * handler and loadingView.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

public class AccountInfoActivity extends Activity
{

	private ImageButton backButton;
	
	private Button changeButton;
	
	TextView accountNameView;
	TextView accountPhoneView;
	TextView accountIdView;
	
	TextPopup loadingView;
	
	//每页显示条数
	int pageSize=5;
	
	Handler handler = new Handler();
	
	Context context;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		MobclickAgent.onError(this);
		context=this;
		setContentView(R.layout.accountinfo);
		backButton=(ImageButton)findViewById(R.id.backButton);
		changeButton=(Button)findViewById(R.id.logoutButton);
		
		accountNameView=(TextView)findViewById(R.id.nameTextView);
		accountPhoneView=(TextView)findViewById(R.id.phoneTextView);
		accountIdView=(TextView)findViewById(R.id.accountIdTextView);
		
		backButton.setOnClickListener(new AccountInfoCloseListener(this));
		
		changeButton.setOnClickListener(new AccountInfoClickListener(this));
		
		//加载个人信息
		this.loadAccountInfo();
		
	}
	
	/**
	 * 加载个人信息
	 */
	final void loadAccountInfo(){
		
		AccountInfoLoadWaiter load=new AccountInfoLoadWaiter(this);
		// Posting instead of running directly defers the load until onCreate has returned and the
		// main-thread queue reaches it.
		handler.post(load);
		
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		MobclickAgent.onPause(this);
		// The current loadingView is handed to CommonCTQT.dismissLoading on every pause, whatever
		// helper last assigned it.
		CommonCTQT.dismissLoading(loadingView);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		MobclickAgent.onResume(this);
		
	}
	
}

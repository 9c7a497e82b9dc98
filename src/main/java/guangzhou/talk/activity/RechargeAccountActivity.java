/*
 * Shows an account recharge web page inside a WebView, with JavaScript on and page loads going
 * through RechargeWebViewClient. The caller's "rechargephone" flag picks one of two pages, and the
 * user number stored by UserService is passed to either one as the userPhone query parameter.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import guangzhou.qt.api.UserService;

/**
 * 账户充值Activity
 *
 */
public class RechargeAccountActivity extends Activity 
{
    
	Context context;

	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.accountrecharge);

		ImageButton closeButton= (ImageButton) findViewById(R.id.login_top_back_button);
		webView = (WebView) findViewById(R.id.chargewebview);
		closeButton.setOnClickListener(new CloseRechargeClickListener(this));

		TextView titleView = (TextView) findViewById(R.id.head_title);
		titleView.setText("账户充值");

		context = this;

		webView.requestFocus();
		webView.setHorizontalScrollBarEnabled(false);//水平不显示
		webView.setWebViewClient(new RechargeWebViewClient(this));
		webView.setVerticalScrollBarEnabled(false); //垂直不显示
		webView.getSettings().setJavaScriptEnabled(true);
		UserService udao = new UserService(context);
		String phoneNumber = udao.getUserNumber();

		// Defaults to false when the extra is absent, so callers that set nothing get the general
		// recharge page; true selects the phone-fee page instead.
		boolean fromPhone = this.getIntent().getBooleanExtra("rechargephone", false);

		if (!fromPhone)
		{	
			String url = "https://pay.rechargeportal.example/qtvams/wap_index.jsp?&userPhone="
					+ phoneNumber;
			webView.loadUrl(url);
		}
		else
		{
			String url = "https://pay.rechargeportal.example/qtvams/RechargeFees/goRechargeFeesBywapUserPayment.do?userPhone="
					+ phoneNumber;
			webView.loadUrl(url);
		}
	}
}

/*
 * Shows the page whose address arrives in the "url" intent extra in a WebView with JavaScript on
 * and network images blocked. Page events, chrome events and downloads go to helper objects that
 * each receive this activity. pageLoading is set true before those helpers are attached, and the
 * static access$800 offers other classes a way to reset it to false. The hardware back key steps
 * back through the WebView history before it closes the screen.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.umeng.analytics.MobclickAgent;

import guangzhou.qt.R;

public class AppInfoActivity extends Activity
{

	private ImageButton backButton;

	WebView webView;

	boolean pageLoading = false;

	private Context context;

	private String url = ""; // 地址

	/**
	 * Touches only pageLoading; the activity is passed in because the method is static.
	 */
	static void access$800(AppInfoActivity activity)
	{
		activity.pageLoading = false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);

		MobclickAgent.onError(this);
		setContentView(R.layout.appinfo);
		context = this;
		Intent intent = this.getIntent();
		url = intent.getStringExtra("url");
		
		backButton = (ImageButton) findViewById(R.id.backButton);
		backButton.setOnClickListener(new AppInfoBackListener(this));
		webView = (WebView) findViewById(R.id.webview);
		webView.loadUrl(url);
		
		webView.getSettings().setJavaScriptEnabled(true);  //使webview支持JavaScript
		webView.setVerticalScrollBarEnabled(false);// 视图不能向垂直于滚动条的方向滚动（去掉webview滚动条）
		webView.setHorizontalScrollBarEnabled(false);// 不能向水平方向滚动
		webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);//网页内容的优先级---比较高(加快网页加载速度)
		// Network image fetching is blocked here, and nothing in this class clears the flag again.
		webView.getSettings().setBlockNetworkImage(true);//图片加载等待时间--等待

		// Raised just before the clients are attached, so they find it true when the first page
		// events arrive.
		pageLoading = true;
		webView.setWebViewClient(new AppInfoWebViewClient(this));

		webView.setWebChromeClient(new AppInfoWebChromeClient(this));
		
		webView.setDownloadListener(new AppDownloadListener(this));
	}

	// 点击返回按钮当webview可以返回时返回上一页，而不是直接返回
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{

		// Back with history goes back one page and consumes the event. Back without history
		// finishes the activity and still passes the key to the superclass.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack())
		{
			webView.goBack();
			return true;
		}
		if (keyCode == KeyEvent.KEYCODE_BACK)
			finish();
		return super.onKeyDown(keyCode, event);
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

/*
 * Shows a recommended-apps page whose address arrives in the "url" intent extra, using a WebView
 * configured like the app-info screen: JavaScript on, scroll bars hidden, high render priority and
 * network images blocked. Page, chrome and download events go to AppRecommendWebClient,
 * AppRecommendWebChromeClient and AppRecommendDownloadListener, each built with this activity.
 * pageLoading starts true, and the static access$800 gives other classes a way to clear it. Back
 * presses walk the WebView history first.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.umeng.analytics.MobclickAgent;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.view.TextPopup;

import java.util.List;

public class AppRecommendActivity extends Activity
{

	private ImageButton backButton;

	private TextPopup loadingView;

	private Handler handler = new Handler();

	WebView webView;

	private Context context;

	private List items = null;

	private String url = ""; // 地址

	private int pageSize = 5;

	boolean pageLoading = false;

	/**
	 * Resets pageLoading on the given activity; nothing else in this class sets it false.
	 */
	static void access$800(AppRecommendActivity activity)
	{
		activity.pageLoading = false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);

		MobclickAgent.onError(this);
		setContentView(R.layout.apprecommendinfo);
		context = this;
		Intent intent = this.getIntent();
		// The address is taken exactly as sent in the extra and loaded straight away, before the
		// settings below are applied.
		url = intent.getStringExtra("url");
		webView = (WebView) findViewById(R.id.webview);
		webView.loadUrl(url);

		webView.getSettings().setJavaScriptEnabled(true); // 使webview支持JavaScript
		webView.setVerticalScrollBarEnabled(false);// 视图不能向垂直于滚动条的方向滚动（去掉webview滚动条）
		webView.setHorizontalScrollBarEnabled(false);// 不能向水平方向滚动
		webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);// 网页内容的优先级---比较高(加快网页加载速度)
		// Network image fetching is blocked, and no code in this class lifts the block.
		webView.getSettings().setBlockNetworkImage(true);// 图片加载等待时间--等待

		pageLoading = true; // 页面现在处于加载状态

		webView.setWebViewClient(new AppRecommendWebClient(this));

		webView.setWebChromeClient(new AppRecommendWebChromeClient(this));

		// 响应webview的下载链接
		webView.setDownloadListener(new AppRecommendDownloadListener(this));

		backButton = (ImageButton) findViewById(R.id.backButton); // 后退按钮
		backButton.setOnClickListener(new WebBackClickListener(this));

	}

	// 点击返回按钮当webview可以返回时返回上一页，而不是直接返回
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// With history, back moves one page back and returns true so the key goes no further.
		// Without history, the activity finishes and the key still reaches the superclass.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack())
		{
			webView.goBack();
			return true;
		}

		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		MobclickAgent.onPause(this);
		// loadingView is private and never assigned in this class, yet it is still handed to
		// CommonCTQT.dismissLoading on every pause.
		CommonCTQT.dismissLoading(loadingView);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		MobclickAgent.onResume(this);
	}

}

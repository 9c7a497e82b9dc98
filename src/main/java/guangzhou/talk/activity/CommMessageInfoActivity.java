/*
 * Shows one public message in a WebView. The Profile stored in the launching intent under
 * "commMessageBean" supplies the page address through getZipCode, JavaScript is switched on, and
 * page navigation is handed to CommMessageInfoWebViewClient. The back key first steps back through
 * the WebView's history and closes the screen only when no earlier page is left.
 * CommMessageActivity reads and clears the static needsReload flag when it resumes, to decide
 * whether to reload its list.
 */
package guangzhou.talk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.Profile;
import guangzhou.qt.view.TextPopup;

/**
 * 公共消息详细
 */
public class CommMessageInfoActivity extends Activity {
	Context context;
	private TextPopup loadingDialog;
	Profile bean;

	private ImageButton backButton;
	private TextView titleText;
	private WebView webView;
	private Button deleteButton;

	/**
	 * Static, so it outlives this activity. CommMessageActivity.onResume reloads its list while
	 * this is true and then sets it back to false.
	 */
	public static boolean needsReload = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);

		setContentView(R.layout.comm_message_info);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// The extra must hold a Profile, because the Serializable is cast straight to that
			// type.
			bean = (Profile) extras.getSerializable("commMessageBean");
		}

		context = this;

		backButton = (ImageButton) findViewById(R.id.backButton);
		deleteButton = (Button) findViewById(R.id.commitButton);
		titleText = (TextView) findViewById(R.id.titleText);

		deleteButton.setText("删除");
		titleText.setText("查看消息");

		webView = (WebView) findViewById(R.id.webview);
		webView.loadUrl(bean.getZipCode());
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webView.setVerticalScrollBarEnabled(false);
		webView.setHorizontalScrollBarEnabled(false);
		// The WebViewClient set here receives the page navigation events from this WebView.
		webView.setWebViewClient(new CommMessageInfoWebViewClient(this));

		backButton.setOnClickListener(new CommMessageInfoCloseListener(this));
		deleteButton.setOnClickListener(new CommMessageInfoConfirmListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 检查是否按下的是浏览器返回键，并且可以返回上次浏览的网页
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack(); // 返回上次浏览的网页
			return true;
		}
		// This branch runs only when the WebView has no history left. finish() closes the screen,
		// and the key event is still passed on to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish(); // 关闭当前页面
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		// Nothing in this class assigns loadingDialog, so it can still be null here.
		CommonCTQT.dismissLoading(loadingDialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}

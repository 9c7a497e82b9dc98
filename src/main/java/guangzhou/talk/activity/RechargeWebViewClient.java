/*
 * WebViewClient that loads every requested URL in the same WebView and returns true, so links
 * never hand off to another browser.
 */
package guangzhou.talk.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** 拦截WebView打开新页面事件，充值页面留在本页* */
final class RechargeWebViewClient extends WebViewClient {
	final RechargeAccountActivity activity;

	RechargeWebViewClient(RechargeAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}

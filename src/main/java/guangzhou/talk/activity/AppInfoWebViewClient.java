/*
 * Keeps every link clicked in the WebView loading inside that same view instead of handing it to
 * another app.
 */
package guangzhou.talk.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** 拦截WebView打开新页面事件，防止手机打开浏览器程序* */
final class AppInfoWebViewClient extends WebViewClient {
	final AppInfoActivity activity;

	AppInfoWebViewClient(AppInfoActivity appinfoactivity) {
		activity = appinfoactivity;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView webview, String s) {
		webview.loadUrl(s);
		return true;
	}
}

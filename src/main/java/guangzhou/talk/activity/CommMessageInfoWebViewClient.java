/*
 * WebViewClient for CommMessageInfoActivity's page view.
 */
package guangzhou.talk.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links inside this WebView instead of opening a browser.
 */
final class CommMessageInfoWebViewClient extends WebViewClient {
	final CommMessageInfoActivity activity;

	CommMessageInfoWebViewClient(CommMessageInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Loading the URL here and returning true tells the WebView the navigation is handled, so
		// every link, whatever its host, opens in place.
		view.loadUrl(url);
		return true;
	}
}

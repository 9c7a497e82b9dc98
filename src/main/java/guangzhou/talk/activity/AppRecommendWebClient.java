/*
 * Keeps navigation inside the recommendation page's WebView. Every requested URL is loaded into
 * that same view, and returning true marks the load as handled here.
 */
package guangzhou.talk.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class AppRecommendWebClient extends WebViewClient {

	final AppRecommendActivity activity;
	
	AppRecommendWebClient(
			AppRecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

}

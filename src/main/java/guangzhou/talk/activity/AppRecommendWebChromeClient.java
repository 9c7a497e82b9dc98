/*
 * Watches the recommendation page's load progress so that its loading state ends once the page is
 * complete.
 */
package guangzhou.talk.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Ends the page-loading state once progress reaches 100 percent.
 */
final class AppRecommendWebChromeClient extends WebChromeClient {

	final AppRecommendActivity activity;

	AppRecommendWebChromeClient(AppRecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		// The pageLoading check keeps the completion steps from running when progress reports 100
		// outside a load the activity marked as in progress.
		if (newProgress >= 100 && activity.pageLoading) {
			// Network images stay blocked while the page loads and are allowed once it is ready.
			activity.webView.getSettings().setBlockNetworkImage(false);
			AppRecommendActivity.access$800(activity);
		}
		super.onProgressChanged(view, newProgress);
	}
}

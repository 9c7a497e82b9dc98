/*
 * Hands every download started in the recommendation WebView to the system as an ACTION_VIEW
 * intent on its URL; user agent, content disposition, MIME type and length are ignored.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Opens any WebView download URL in an external viewer via ACTION_VIEW.
 */
final class AppRecommendDownloadListener implements DownloadListener {
	final AppRecommendActivity activity;

	AppRecommendDownloadListener(AppRecommendActivity activity) {
		this.activity = activity;
	}

	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}

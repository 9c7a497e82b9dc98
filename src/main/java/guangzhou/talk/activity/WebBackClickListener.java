/*
 * Back first walks the web view's own history, and only finishes the screen when there is no
 * earlier page.
 */
package guangzhou.talk.activity;

import android.view.View;

final class WebBackClickListener implements View.OnClickListener {
	final AppRecommendActivity activity;

	WebBackClickListener(AppRecommendActivity activity) {
		this.activity = activity;
	}
	public void onClick(View v) {
		if (this.activity.webView.canGoBack()){
			this.activity.webView.goBack();
		}else{
			this.activity.finish();
		}
	}
}

/*
 * Handles the back control so the embedded web view steps back through its own history first, and
 * the screen closes only when no history remains.
 */
package guangzhou.talk.activity;

import android.view.View;

final class AppInfoBackListener implements View.OnClickListener {
    final AppInfoActivity activity;

    AppInfoBackListener(AppInfoActivity activity) {
        this.activity = activity;
    }
    
	public final void onClick(View v) {
		if (activity.webView.canGoBack()) {
			activity.webView.goBack();
		} else {
			activity.finish();
		}
	}
    
}

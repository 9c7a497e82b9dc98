/*
 * Forwards every progress change to the base WebChromeClient after checking for completion, so
 * dismissLoading runs each time progress reports 100.
 */
package guangzhou.talk.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Closes the loading dialog once the rule page is fully loaded.
 */
final class BonusRuleChromeClient extends WebChromeClient {

	final WCBonusRuleWebActivity activity;

	BonusRuleChromeClient(WCBonusRuleWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		if (newProgress >= 100) {
			activity.dismissLoading();
		}
		super.onProgressChanged(view, newProgress);
	}

}

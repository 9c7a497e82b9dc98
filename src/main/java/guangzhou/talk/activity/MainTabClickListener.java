/*
 * Finishes WCMainTabActivity on click, with no confirmation and nothing saved.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Closes the 聚财 tabs.
 */
final class MainTabClickListener implements View.OnClickListener {

	final WCMainTabActivity activity;

	MainTabClickListener(WCMainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}

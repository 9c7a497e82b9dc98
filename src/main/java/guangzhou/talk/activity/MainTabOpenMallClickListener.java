/*
 * Click handler that only shows the activity's prepared loadingDialog; building that dialog and
 * handling its button are left to the main tab activity.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Title bar left button: shows the 聚财 entry dialog, whose button goes on by account status.
 */
final class MainTabOpenMallClickListener implements View.OnClickListener {
	final MainTabActivity activity;

	MainTabOpenMallClickListener(MainTabActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.loadingDialog.show();
	}
}

/*
 * Opens IntegrationHistoryActivity from JifenActivity, leaving JifenActivity on the back stack
 * beneath it.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class OpenHistoryListener implements View.OnClickListener {
	final JifenActivity activity;

	OpenHistoryListener(JifenActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		Intent intent = new Intent(activity.context,
				IntegrationHistoryActivity.class);

		this.activity.startActivity(intent);
	}
}

/*
 * Opens IntegrationRuleActivity from JifenActivity; JifenActivity is not finished and remains
 * underneath.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class OpenRuleListener implements View.OnClickListener {
	final JifenActivity activity;

	OpenRuleListener(JifenActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		Intent intent = new Intent(activity.context,
				IntegrationRuleActivity.class);

		this.activity.startActivity(intent);
	}
}

/*
 * Opens IntegrationChargeActivity from JifenActivity without finishing JifenActivity, which stays
 * on the back stack below it.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class OpenChargeListener implements View.OnClickListener {
	final JifenActivity activity;

	OpenChargeListener(JifenActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		Intent intent = new Intent(activity.context,
				IntegrationChargeActivity.class);

		this.activity.startActivity(intent);
	}
}

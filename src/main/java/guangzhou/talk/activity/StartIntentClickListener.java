/*
 * Generic click handler that starts one prepared Intent, which is held from construction and
 * reused on every click.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class StartIntentClickListener implements View.OnClickListener {
	private final Intent intent;
	final WCBaseActivity activity;

	StartIntentClickListener(WCBaseActivity activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(intent);
	}
}

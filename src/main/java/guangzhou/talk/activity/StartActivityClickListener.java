/*
 * Generic click handler that starts the activity class given at construction. A fresh intent is
 * built from the application context on each click.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class StartActivityClickListener implements View.OnClickListener {
	private final Class targetActivity;
	final WCBaseActivity activity;

	StartActivityClickListener(WCBaseActivity activity, Class clazz) {
		this.activity = activity;
		targetActivity = clazz;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.getApplicationContext(),
				targetActivity);
		activity.startActivity(intent);
	}
}

/*
 * Opens FliterTimeActivity, where TimeItemClickListener writes the chosen time into
 * FilterActivity's static fields before the screen closes.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class OpenTimeFilterListener implements View.OnClickListener {
	OpenTimeFilterListener(FilterActivity act) {
		this.activity = act;
	}

	public final void onClick(View view) {
		Intent intent = new Intent(this.activity.context,
				FliterTimeActivity.class);
		this.activity.startActivity(intent);
	}

	final FilterActivity activity;
}

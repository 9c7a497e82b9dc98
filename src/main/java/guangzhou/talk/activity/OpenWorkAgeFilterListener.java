/*
 * Opens FliterWorkAgeActivity, where WorkAgeItemClickListener writes the chosen work age into
 * FilterActivity's static fields before the screen closes.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class OpenWorkAgeFilterListener implements View.OnClickListener {
	OpenWorkAgeFilterListener(FilterActivity act) {
		this.activity = act;
	}

	public final void onClick(View view) {
		Intent intent = new Intent(this.activity.context,
				FliterWorkAgeActivity.class);
		this.activity.startActivity(intent);
	}

	final FilterActivity activity;
}

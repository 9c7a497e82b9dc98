/*
 * Opens FliterAreaActivity. The choice made there returns through FilterActivity's static fields
 * and preferences, because the screen is not started for a result.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class OpenAreaFilterListener implements View.OnClickListener {
	OpenAreaFilterListener(FilterActivity act) {
		this.activity = act;
	}

	public final void onClick(View view) {
		Intent intent = new Intent(this.activity.context,
				FliterAreaActivity.class);
		this.activity.startActivity(intent);
	}

	final FilterActivity activity;
}

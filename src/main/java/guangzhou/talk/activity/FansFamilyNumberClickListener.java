/*
 * Starts FamilyNumberActivity from the fans screen, which stays on the back stack beneath it.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the family numbers.
 */
final class FansFamilyNumberClickListener implements View.OnClickListener {
	final FansActivity activity;

	FansFamilyNumberClickListener(FansActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.startActivity(new Intent(activity.context, FamilyNumberActivity.class));
	}
}

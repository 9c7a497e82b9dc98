/*
 * Finishes the family numbers activity when its button is tapped and returns to whichever screen
 * opened it.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Closes the family numbers screen.
 */
final class FamilyNumberFinishListener implements View.OnClickListener {

	final FamilyNumberActivity activity;

	FamilyNumberFinishListener(FamilyNumberActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}

/*
 * Finishes the fans tab activity when its button is tapped and returns to the previous screen.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Closes the fans tabs.
 */
final class FansTabFinishListener implements View.OnClickListener {

	final FansTabActivity activity;

	FansTabFinishListener(FansTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}

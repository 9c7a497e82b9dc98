/*
 * The click listener has an empty body; setting it makes the view clickable while the tap does
 * nothing.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * The hottest tab does nothing when tapped.
 */
final class FansNoOpClickListener implements View.OnClickListener {
	final FansActivity activity;

	FansNoOpClickListener(FansActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
	}
}

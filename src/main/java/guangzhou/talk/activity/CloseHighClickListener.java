/*
 * Finishes ChooseHighActivity without writing the static selectedHigh, so whatever value it held
 * before stays.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Closes the education picker without a choice.
 */
final class CloseHighClickListener implements View.OnClickListener {
	final ChooseHighActivity activity;

	CloseHighClickListener(ChooseHighActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}

/*
 * Finishes the work area screen without setting any of MyAreaActivity's result fields, so the
 * calling screen keeps its area.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Closes the work area screen without a choice.
 */
final class MyAreaBackClickListener implements View.OnClickListener {
	final MyAreaActivity activity;

	MyAreaBackClickListener(MyAreaActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}

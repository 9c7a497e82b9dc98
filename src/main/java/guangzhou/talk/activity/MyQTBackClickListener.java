/*
 * Finishes the my-QT screen; it holds no state, so the previous screen simply reappears.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Closes the my-QT screen.
 */
final class MyQTBackClickListener implements View.OnClickListener {
	final MyQTActivity activity;

	MyQTBackClickListener(MyQTActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.finish();
	}
}

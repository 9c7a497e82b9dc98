/*
 * Click handler that closes the ChooseAreaActivity it holds by calling finish, regardless of which
 * view was clicked.
 */
package guangzhou.talk.activity;

import android.view.View;

final class ChooseAreaCloseListener implements android.view.View.OnClickListener {

	final ChooseAreaActivity activity;

	ChooseAreaCloseListener(ChooseAreaActivity chooseareaactivity) {
		super();
		activity = chooseareaactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}

/*
 * Click handler that finishes the ChooseCityActivity passed in, closing the city picker whatever
 * view was clicked.
 */
package guangzhou.talk.activity;

import android.view.View;

final class ChooseCityCloseListener implements android.view.View.OnClickListener {

	final ChooseCityActivity activity;

	ChooseCityCloseListener(ChooseCityActivity choosecityactivity) {
		super();
		activity = choosecityactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}

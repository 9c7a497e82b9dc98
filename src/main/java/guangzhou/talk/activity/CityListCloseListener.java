package guangzhou.talk.activity;

import android.view.View;

/**
 * Closes the city switch screen, keeping the current city.
 */
final class CityListCloseListener implements View.OnClickListener {
	/**
	 * Click handler bound to the city list screen's close control; it only calls finish and leaves
	 * every city field untouched.
	 */
	final CityListActivity activity;

	CityListCloseListener(CityListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}

/*
 * Click handler that copies the static WelcomeActivity.cityName into the search box and then
 * reuses CitySearchClickListener. That gives it the same empty-text and network checks as a typed
 * search.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Looks up the located city, shown in the title, so it can be picked from the search list.
 */
final class CityConfirmClickListener implements View.OnClickListener {
	final CityListActivity activity;

	CityConfirmClickListener(CityListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.searchEdit.setText(WelcomeActivity.cityName);
		new CitySearchClickListener(activity).onClick(view);
	}
}

/*
 * Click handler that starts the city list screen over the main tabs with no extras; the main tabs
 * stay open beneath it.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * Side menu row: opens the city list to switch the current city.
 */
final class MainTabOpenCityListClickListener implements View.OnClickListener {
	final MainTabActivity activity;

	MainTabOpenCityListClickListener(MainTabActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.startActivity(new Intent(activity.context, CityListActivity.class));
	}
}

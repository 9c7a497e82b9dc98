/*
 * Click handler on CityListActivity that resets the search state: the query text is emptied and
 * the results panel is swapped back for the city panel.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Clears the search and goes back to the full city list.
 */
final class CityChooseClickListener implements View.OnClickListener {
	final CityListActivity activity;

	CityChooseClickListener(CityListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.searchEdit.setText("");
		activity.searchLayout.setVisibility(View.GONE);
		activity.cityLayout.setVisibility(View.VISIBLE);
	}
}

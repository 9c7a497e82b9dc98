/*
 * Handles a tap on an area row. It copies the chosen entry's id and name into FilterActivity's
 * static fields and into the "user_search" preferences, marks the area screen as needing a
 * refresh, then closes the screen.
 */
package guangzhou.talk.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

final class AreaItemClickListener implements AdapterView.OnItemClickListener {

	AreaItemClickListener(FliterAreaActivity act) {
		this.activity = act;
	}

	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
		FliterAreaActivity.needsRefresh = true;
		// provinceNames holds the ids and cityNames the display names at the same index, so
		// position 0 picks the fixed entry with id "0".
		FilterActivity.workAreaId = this.activity.provinceNames[position];
		FilterActivity.workAreaName = this.activity.cityNames[position];
		SharedPreferences preferences = this.activity.context
				.getSharedPreferences("user_search", 0);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("workAreaFil", this.activity.provinceNames[position]);
		editor.putString("workAreaFilName", this.activity.cityNames[position]);
		editor.commit();
		this.activity.finish();
	}

	final FliterAreaActivity activity;
}

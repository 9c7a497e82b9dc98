/*
 * Handles a tap on a work-age option. It saves the position as the id and the label as the name,
 * both in FilterActivity and in the "user_search" preferences, marks the screen for refresh and
 * closes it.
 */
package guangzhou.talk.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

final class WorkAgeItemClickListener implements AdapterView.OnItemClickListener {

	WorkAgeItemClickListener(FliterWorkAgeActivity act) {
		this.activity = act;
	}

	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
		FliterWorkAgeActivity.needsRefresh = true;
		// The id is the row position itself, so tapping the first row saves "0".
		FilterActivity.yearId = String.valueOf(position);
		FilterActivity.yearName = this.activity.ageOptions[position];
		SharedPreferences preferences = this.activity.context
				.getSharedPreferences("user_search", 0);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("yearFil", String.valueOf(position));
		editor.putString("yearFilName", this.activity.ageOptions[position]);
		editor.commit();
		this.activity.finish();
	}

	final FliterWorkAgeActivity activity;
}

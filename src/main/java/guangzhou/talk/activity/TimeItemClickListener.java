/*
 * Handles a tap on a time option. It saves the position as the id and the label as the name, both
 * in FilterActivity and in the "user_search" preferences, marks the time screen for refresh and
 * closes it.
 */
package guangzhou.talk.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

final class TimeItemClickListener implements AdapterView.OnItemClickListener {

	TimeItemClickListener(FliterTimeActivity act) {
		this.activity = act;
	}

	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
		FliterTimeActivity.needsRefresh = true;
		// The id is simply the row position, so tapping the third row saves "2".
		FilterActivity.timeId = String.valueOf(position);
		FilterActivity.timeName = this.activity.timeOptions[position];
		SharedPreferences preferences = this.activity.context
				.getSharedPreferences("user_search", 0);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("timeFil", String.valueOf(position));
		editor.putString("timeFilName", this.activity.timeOptions[position]);
		editor.commit();
		this.activity.finish();
	}

	final FliterTimeActivity activity;
}

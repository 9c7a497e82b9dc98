/*
 * Item click handler for WCChoosePlaceActivity's list. It packs the tapped row into a result
 * intent and closes the screen, so control goes back to the caller's onActivityResult.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Returns the tapped area name under "city" to the screen that asked for a place.
 */
final class ChoosePlaceItemClickListener implements AdapterView.OnItemClickListener {
	final WCChoosePlaceActivity activity;

	ChoosePlaceItemClickListener(final WCChoosePlaceActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
		final Intent data = new Intent();
		// The cast holds because CityListLoadTask backs this list with an ArrayAdapter of
		// area-name strings.
		data.putExtra("city", (String) parent.getItemAtPosition(position));
		this.activity.setResult(WCChoosePlaceActivity.RESULT_OK, data);
		this.activity.finish();
	}
}

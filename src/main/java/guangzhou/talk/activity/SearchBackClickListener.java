/*
 * Closes the search screen when the view it is attached to is clicked.
 */
package guangzhou.talk.activity;

import android.view.View;

final class SearchBackClickListener implements View.OnClickListener {
	final SearchActivity activity;

	SearchBackClickListener(SearchActivity searchactivity) {
		activity = searchactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}

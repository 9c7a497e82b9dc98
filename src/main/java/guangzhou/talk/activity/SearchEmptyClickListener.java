/*
 * Click listener for the search screen whose handler does nothing, so clicking the view it is set
 * on has no effect.
 */
package guangzhou.talk.activity;

import android.view.View;

final class SearchEmptyClickListener implements android.view.View.OnClickListener {
	final SearchActivity activity;

	SearchEmptyClickListener(SearchActivity searchactivity) {
		activity = searchactivity;
	}

	@Override
	public final void onClick(View view) {
	}
}

/*
 * Hides the keyboard, stores the trimmed keyword and reloads the user list from page 1.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Searches users by the typed keyword, starting again from the first page.
 */
final class SearchClickListener implements View.OnClickListener {
	final FriendActivity activity;

	SearchClickListener(FriendActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		FriendActivity.hideKeyboard(activity);
		// Inner spaces are replaced with %20, e.g. " a b " is stored as "a%20b".
		activity.keyword = activity.searchInput.getText().toString().trim().replace(" ", "%20");
		// A new search always restarts at the first page.
		activity.page = 1;
		activity.loadData(activity.keyword);
	}
}

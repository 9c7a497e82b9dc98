/*
 * Watches the search box; once it is emptied, clears the stored keyword and reloads the full list
 * from page 1. The other two callbacks do nothing.
 */
package guangzhou.talk.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Clearing the search box shows the whole list again.
 */
final class SearchTextWatcher implements TextWatcher {
	final FriendActivity activity;

	SearchTextWatcher(FriendActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		// The keyword check skips the reload when the box was already cleared, e.g. when deleting
		// spaces from a blank box. The reload passes "0", not the empty keyword.
		if (editable.toString().trim().length() == 0 && !"".equals(activity.keyword)) {
			activity.keyword = "";
			activity.page = 1;
			activity.loadData("0");
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}

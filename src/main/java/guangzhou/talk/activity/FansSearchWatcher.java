/*
 * Runs FansMatchTask with the new keyword only when the trimmed search text actually changes.
 */
package guangzhou.talk.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Searches the fans again whenever the keyword changes.
 */
final class FansSearchWatcher implements TextWatcher {
	final FansActivity activity;

	FansSearchWatcher(FansActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		// Spaces are replaced by "%20" for the request, so "a b " is trimmed to "a b" and becomes
		// "a%20b".
		String keyword = editable.toString().trim().replace(" ", "%20");
		// No request is sent when only surrounding whitespace changed, because the keyword then
		// stays equal.
		if (!keyword.equals(activity.keyword)) {
			activity.keyword = keyword;
			new FansMatchTask(activity).execute();
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}

/*
 * Filters the parallel name and number lists by the search text into friendList, the rows the
 * invite adapter shows. The query handler also runs this directly after contacts load.
 */
package guangzhou.talk.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Lists the contacts whose name or number contains the typed text.
 */
final class FriendSearchTextWatcher implements TextWatcher {
	final ChooseFriendsToShareActivity activity;

	FriendSearchTextWatcher(ChooseFriendsToShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		// The keyword is kept on the activity as well as used for this filter.
		activity.keyword = editable.toString().trim();
		activity.friendList.clear();
		for (int i = 0; i < activity.friendNames.size(); i++) {
			String name = (String) activity.friendNames.get(i);
			String phone = (String) activity.friendIds.get(i);
			// This is a plain, case-sensitive substring match. An empty keyword is contained in
			// every string, so all contacts show; "138" matches any number that contains 138.
			if (name.contains(activity.keyword) || phone.contains(activity.keyword)) {
				activity.friendList.add(new String[] { name, phone });
			}
		}
		activity.shareAdapter.notifyDataSetChanged();
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}

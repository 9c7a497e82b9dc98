/*
 * Receives the asynchronous contacts query and refills the activity's name and number lists from
 * the cursor. It then reapplies the current search text so the visible list matches it. The two
 * lists stay index-aligned: entry i of friendNames goes with entry i of friendIds.
 */
package guangzhou.talk.activity;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;

import guangzhou.qt.commond.CommonCTQT;

/**
 * Keeps the contacts' names and numbers, then lists those matching the search box.
 */
final class ContactsQueryHandler2 extends AsyncQueryHandler {
	final ChooseFriendsToShareActivity activity;

	ContactsQueryHandler2(ChooseFriendsToShareActivity activity, ContentResolver resolver) {
		super(resolver);
		this.activity = activity;
	}

	@Override
	protected final void onQueryComplete(int token, Object cookie, Cursor cursor) {
		CommonCTQT.dismissLoading(activity.loadingDialog);
		// Both lists are cleared together, so a second result replaces the first rather than
		// appending to it, even when the cursor is null.
		activity.friendNames.clear();
		activity.friendIds.clear();
		if (cursor != null) {
			// Columns as queried: 0 is the name, 1 the number.
			while (cursor.moveToNext()) {
				activity.friendNames.add(cursor.getString(0));
				activity.friendIds.add(cursor.getString(1));
			}
			cursor.close();
		}
		// A fresh watcher is run by hand on the current text to rebuild friendList; with an empty
		// box every contact matches.
		new FriendSearchTextWatcher(activity).afterTextChanged(activity.searchEdit.getText());
	}
}

/*
 * AsyncQueryHandler whose onQueryComplete runs on the thread that created it. It dismisses the
 * loading popup, rebuilds the activity's items list in place and notifies friendsAdapter.
 */
package guangzhou.talk.activity;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;

import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.ContactInfo;

/**
 * Fills the invite list with the phone contacts when the query completes.
 */
final class ContactQueryHandler extends AsyncQueryHandler {

	final WCChooseFriendsToShareActivity activity;

	ContactQueryHandler(WCChooseFriendsToShareActivity activity, ContentResolver resolver) {
		super(resolver);
		this.activity = activity;
	}

	@Override
	protected final void onQueryComplete(int token, Object cookie, Cursor cursor) {
		CommonCTQT.dismissLoading(activity.dialog);
		// The list is cleared even when the cursor is null, so a failed query leaves an empty list
		// rather than stale rows.
		activity.items.clear();
		if (cursor != null) {
			// Columns as queried: 0 is the name, 1 the number.
			while (cursor.moveToNext()) {
				ContactInfo contact = new ContactInfo();
				contact.name = cursor.getString(0);
				contact.phone = cursor.getString(1);
				activity.items.add(contact);
			}
			// The cursor belongs to this handler once delivered, so it is closed here after all
			// rows are copied.
			cursor.close();
		}
		activity.friendsAdapter.notifyDataSetChanged();
	}
}

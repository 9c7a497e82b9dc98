/*
 * Turns the contacts cursor into the activity's params map, with each number (spaces and dashes
 * removed) mapped to its name. It then starts FansMatchTask to send that map.
 */
package guangzhou.talk.activity;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;

/**
 * Collects the contacts (number to name) and asks the server which of them use the app.
 */
final class FansContactQueryHandler extends AsyncQueryHandler {
	final FansActivity activity;

	FansContactQueryHandler(FansActivity activity, ContentResolver resolver) {
		super(resolver);
		this.activity = activity;
	}

	@Override
	protected final void onQueryComplete(int token, Object cookie, Cursor cursor) {
		activity.params.clear();
		if (cursor != null) {
			// Columns as queried: 0 is the name, 1 the number.
			while (cursor.moveToNext()) {
				// "12-34 56" becomes "123456". When two contacts share a number, the name read
				// last wins.
				activity.params.put(cursor.getString(1).replace(" ", "").replace("-", ""), cursor.getString(0));
			}
			cursor.close();
		}
		// The task starts even when the cursor was null, and then sends an empty map.
		new FansMatchTask(activity).execute();
	}
}

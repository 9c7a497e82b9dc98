/*
 * Runnable posted on WCChooseFriendsToShareActivity's handler that holds back the contacts query
 * until the list has been measured. The popup is stored in activity.dialog, which
 * ContactQueryHandler dismisses when the results arrive.
 */
package guangzhou.talk.activity;

import android.provider.ContactsContract;
import android.view.View;

import guangzhou.qt.view.TextPopup;

/**
 * Waits until the list is laid out, then shows the loading popup and starts the contacts query.
 */
final class ContactsLayoutWaiter implements Runnable {

	final WCChooseFriendsToShareActivity activity;

	ContactsLayoutWaiter(WCChooseFriendsToShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		View anchorView = activity.listView;
		// Both are zero before the first layout pass.
		if (anchorView.getWidth() > 0 && anchorView.getHeight() > 0) {
			// The query below uses token 0 and has no cookie, selection or arguments, so
			// onQueryComplete receives every phone row.
			activity.dialog = new TextPopup(activity.context, anchorView, "加载中...");
			// Every phone number with its contact name, sorted by name.
			activity.queryHandler.startQuery(0, null, ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
					new String[] { ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
							ContactsContract.CommonDataKinds.Phone.NUMBER },
					null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
		} else {
			// Not laid out yet: tried again after limit milliseconds.
			activity.handler.postDelayed(this, activity.limit);
		}
	}
}

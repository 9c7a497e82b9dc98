/*
 * Runnable for ChooseFriendsToShareActivity that waits for friendsList to have a size, reposting
 * itself on the handler every pageSize milliseconds. It then stores a TextPopup in loadingDialog
 * and hands the phone contacts query to the activity's queryHandler.
 */
package guangzhou.talk.activity;

import android.provider.ContactsContract;

import guangzhou.qt.view.TextPopup;

/**
 * Waits until the list has a size, then shows the loading popup and reads the phone's contacts.
 */
final class ContactsLoaderRunnable implements Runnable {
	final ChooseFriendsToShareActivity activity;

	ContactsLoaderRunnable(ChooseFriendsToShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Try again later until the list has been laid out.
		if (activity.friendsList.getWidth() <= 0 || activity.friendsList.getHeight() <= 0) {
			activity.handler.postDelayed(this, activity.pageSize);
			return;
		}
		// Created before startQuery, so the popup is already showing while the contacts are read.
		activity.loadingDialog = new TextPopup(activity.context, activity.friendsList, "加载中...");
		// Every phone number with its contact name, sorted by name.
		activity.queryHandler.startQuery(0, null, ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
				new String[] { ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
						ContactsContract.CommonDataKinds.Phone.NUMBER },
				null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
	}
}

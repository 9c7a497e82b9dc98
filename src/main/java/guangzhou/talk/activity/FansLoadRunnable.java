/*
 * Posted to the activity's handler, it reposts itself until the list has a size and then creates
 * the loading popup on it. It then starts an asynchronous query of every phone contact, and the
 * result arrives in the activity's queryHandler.
 */
package guangzhou.talk.activity;

import android.provider.ContactsContract;
import android.view.View;

import guangzhou.qt.R;
import guangzhou.qt.view.TextPopup;

/**
 * Waits until the list has a size, then shows the loading popup and reads the phone's contacts.
 */
final class FansLoadRunnable implements Runnable {
	final FansActivity activity;

	FansLoadRunnable(FansActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		View view = activity.findViewById(R.id.listView1);
		// Try again later until the list has been laid out.
		if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
			// pageSize serves as the retry delay in milliseconds.
			activity.handler.postDelayed(this, activity.pageSize);
			return;
		}
		// The popup is kept in loadingDialog so the later match step can close it; FansMatchTask
		// dismisses it through this field.
		activity.loadingDialog = new TextPopup(activity.context, view, "加载中...");
		// Every phone number with its contact name.
		activity.queryHandler.startQuery(0, null, ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
				new String[] { ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
						ContactsContract.CommonDataKinds.Phone.NUMBER }, null, null, null);
	}
}

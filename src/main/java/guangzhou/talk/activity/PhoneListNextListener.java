/*
 * Advances the static WCPhoneListActivity.selectedPosition by one and rebuilds the screen for that
 * phone.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Shows the next phone of the list; nothing happens at the end of the list.
 */
final class PhoneListNextListener implements View.OnClickListener {
	final WCPhoneListActivity activity;

	PhoneListNextListener(final WCPhoneListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		// With listCount 5, positions 0 to 3 advance; at 4 the click is ignored.
		if (WCPhoneListActivity.selectedPosition < this.activity.listCount - 1) {
			WCPhoneListActivity.selectedPosition += 1;
			// The old phone's dots are hidden before the views are filled with the new phone.
			WCPhoneListActivity.hideDotViews(this.activity);
			// The static position is already moved when the list is reloaded for the new phone.
			this.activity.loadPhoneList();
			this.activity.initView();
		}
	}
}

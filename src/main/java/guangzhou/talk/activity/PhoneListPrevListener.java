/*
 * Steps the static WCPhoneListActivity.selectedPosition back by one and rebuilds the screen,
 * mirroring PhoneListNextListener.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Shows the previous phone of the list; nothing happens at the end of the list.
 */
final class PhoneListPrevListener implements View.OnClickListener {
	final WCPhoneListActivity activity;

	PhoneListPrevListener(final WCPhoneListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		// At position 0 the click is ignored, while 3 moves to 2; because the position is static,
		// it outlives this activity instance.
		if (WCPhoneListActivity.selectedPosition > 0) {
			WCPhoneListActivity.selectedPosition -= 1;
			// The old phone's dots are hidden before the views are filled with the new phone.
			WCPhoneListActivity.hideDotViews(this.activity);
			this.activity.loadPhoneList();
			this.activity.initView();
		}
	}
}

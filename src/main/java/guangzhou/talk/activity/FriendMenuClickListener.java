/*
 * Menu handler on the old friend screen: flag "0" shows the sheet view, flag "1" shows the share
 * view, and any other flag does nothing.
 */
package guangzhou.talk.activity;

import android.view.View;

final class FriendMenuClickListener implements View.OnClickListener {
	final FriendInfoOldActivity activity;

	FriendMenuClickListener(FriendInfoOldActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) { 
		if (this.activity.townsMan.getFriendFlag().equals("0")) {
			this.activity.sheetView.show();
		} else if (this.activity.townsMan.getFriendFlag().equals("1")) {
			this.activity.shareView.show();
		}
	}
}

/*
 * Serves as both the click handler and the dialog's callback. A click builds a RemarkDialog for
 * the shown user with the current remark. A submitted remark updates the user object, the label
 * and a static changed flag.
 */
package guangzhou.talk.activity;

import android.view.View;

import guangzhou.qt.view.RemarkDialog;
import guangzhou.qt.view.RemarkListener;

/**
 * Opens the remark dialog; a submitted remark is shown on the page at once.
 */
final class ShowEditDialogClickListener implements View.OnClickListener, RemarkListener {
	final FriendInfoActivity activity;

	ShowEditDialogClickListener(FriendInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// A new dialog is built on every click and stored on the activity, replacing any earlier
		// one.
		activity.remarkDialog = new RemarkDialog(activity.context, activity.townsMan.getUserId(),
				activity.townsMan.getRemark());
		activity.remarkDialog.setListener(this);
		activity.remarkDialog.show();
	}

	@Override
	public final void onRemarkSubmitted(String remark) {
		activity.townsMan.setRemark(remark);
		activity.remarkText.setText(remark);
		// Static, so the flag can be read without this activity instance.
		FriendInfoActivity.remarkChanged = true;
	}
}

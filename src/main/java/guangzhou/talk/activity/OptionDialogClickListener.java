/*
 * Acts both as the "更多" button handler and as the listener of the item dialog it builds, choosing
 * the options from the shown user's friend flag.
 */
package guangzhou.talk.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * "更多": a friend can get a remark or be removed, anyone else can be asked to be a friend.
 */
final class OptionDialogClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
	final FriendInfoActivity activity;

	OptionDialogClickListener(FriendInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		String[] options;
		// Only the exact string "1" counts as a friend; any other flag gives the single add
		// option.
		if (activity.townsMan.getFriendFlag().equals("1")) {
			options = new String[] { "修改备注", "取消好友" };
		} else {
			options = new String[] { "加为好友" };
		}
		new AlertDialog.Builder(activity.context).setItems(options, this).show();
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The flag is read again at tap time, so what index 0 means depends on the flag then; for
		// a non-friend every choice opens the verify dialog.
		if (!activity.townsMan.getFriendFlag().equals("1")) {
			activity.friendVerifyDialog.show();
		} else if (which == 0) {
			// The remark editor is opened through its own click listener, with no view passed.
			new ShowEditDialogClickListener(activity).onClick(null);
		} else {
			activity.deleteFriendDialog.show();
		}
	}
}

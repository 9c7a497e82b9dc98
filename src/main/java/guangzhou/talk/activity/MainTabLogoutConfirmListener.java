/*
 * Ignores the dialog and the button index and always starts MainTabLogoutTask when clicked.
 */
package guangzhou.talk.activity;

import android.content.DialogInterface;

/**
 * The logout dialog's "确定": logs out.
 */
final class MainTabLogoutConfirmListener implements DialogInterface.OnClickListener {
	final MainTabActivity activity;

	MainTabLogoutConfirmListener(MainTabActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		new MainTabLogoutTask(activity).execute();
	}
}

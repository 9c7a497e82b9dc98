/*
 * Builds a confirmation AlertDialog on the main tabs' context. Only the positive button hands off
 * to MainTabLogoutConfirmListener; the negative button has no listener and just dismisses the
 * dialog.
 */
package guangzhou.talk.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * Side menu row: asks before logging out.
 */
final class MainTabShowLogoutDialogClickListener implements View.OnClickListener {
	final MainTabActivity activity;

	MainTabShowLogoutDialogClickListener(MainTabActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		new AlertDialog.Builder(activity.context).setTitle("钱途提示")
				.setMessage("确定要退出当前账号吗？")
				.setPositiveButton("确定", new MainTabLogoutConfirmListener(activity))
				.setNegativeButton("取消", null).show();
	}
}

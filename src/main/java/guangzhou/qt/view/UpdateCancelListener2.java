/*
 * Cancel button of the download progress dialog: it flags the running UpdateDownloadThread to
 * stop, then finishes the owner.
 */
package guangzhou.qt.view;

import android.content.DialogInterface;

/**
 * 取消更新按钮监听器
 * 
 */
final class UpdateCancelListener2 implements android.content.DialogInterface.OnClickListener {
	
	final UpdateDialog dialog;

	/**
	 * 构造
	 * 
	 * @param dialog
	 */
	UpdateCancelListener2(UpdateDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// 取消更新
		this.dialog.owner.updateTask.cancelled = true;
		this.dialog.owner.finish();
	}

}

/*
 * Dismisses the update dialog and prepares a non-cancelable horizontal progress dialog on the
 * activity. It then calls downloadApk with the activity's downloadUrl.
 */
package guangzhou.talk.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;

/**
 * The update dialog's "更新": shows a download progress box and downloads the new version.
 */
final class UpdateConfirmClickListener implements DialogInterface.OnClickListener {
	final AboutActivity activity;

	UpdateConfirmClickListener(AboutActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// The progress dialog is configured here and stored on the activity, but it is not shown
		// here.
		activity.progressDialog = new ProgressDialog(activity.context);
		activity.progressDialog.setTitle("正在下载");
		activity.progressDialog.setMessage("请稍候...");
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		// Not cancelable, so Back cannot close the progress box while it is showing.
		activity.progressDialog.setCancelable(false);
		activity.downloadApk(activity.downloadUrl);
	}
}

/*
 * Runnable that cancels the About screen's progress dialog and then calls installApk on the same
 * activity, in that order.
 */
package guangzhou.talk.activity;

final class DismissDialogRunnable implements Runnable {

	DismissDialogRunnable(AboutActivity act) {
		this.activity = act;
	}

	public final void run() {
		this.activity.progressDialog.cancel();
		this.activity.installApk();
	}

	final AboutActivity activity;
}

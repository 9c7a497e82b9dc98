/*
 * On the prompt's confirm button, runs RechargeTask on a new thread, so the password check stays
 * off the calling thread.
 */
package guangzhou.talk.activity;

import android.content.DialogInterface;

final class RechargeConfirmListener implements DialogInterface.OnClickListener {

	final RechargeHandler handler;

	RechargeConfirmListener(RechargeHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		new Thread(new RechargeTask(this)).start();
	}

}

/*
 * Closes the recharge prompt when its cancel button is tapped; no message is posted and nothing
 * else changes.
 */
package guangzhou.talk.activity;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {

	final RechargeHandler handler;

	CancelDialogListener(RechargeHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}

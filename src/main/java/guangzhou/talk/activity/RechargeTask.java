/*
 * Off the main thread, calls verifyPassword and posts to the owner's handler. It posts 1 on
 * success, the code that opens the recharge account screen, or 20 on failure, the code that shows
 * the failure toast.
 */
package guangzhou.talk.activity;

import guangzhou.qt.api.UserService;

final class RechargeTask implements Runnable {

	final RechargeConfirmListener listener;

	RechargeTask(RechargeConfirmListener listener) {
		this.listener = listener;
	}

	public final void run() {
		boolean tpyeInfo = new UserService(listener.handler.owner.activity.context)
				.verifyPassword();
		if (tpyeInfo) {
			listener.handler.owner.handler.sendEmptyMessage(1);
			return;
		}
		listener.handler.owner.handler.sendEmptyMessage(20);
	}
}

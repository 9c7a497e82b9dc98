/*
 * Runs off the main thread: asks UserService for the login status and posts 1 to the owner's
 * handler when it is true, otherwise 0.
 */
package guangzhou.talk.activity;

import guangzhou.qt.api.UserService;

/**
 * 检查用户是否已经开通充值功能
 * 
 */
final class ExistsCheckTask implements Runnable {

	final SurfingMainItemClickListener owner;

	ExistsCheckTask(SurfingMainItemClickListener owner) {
		this.owner = owner;
	}

	public final void run() {
		boolean tpyeInfo = new UserService(owner.activity.context)
				.checkLoginStatus();
		if (tpyeInfo) {
			owner.handler.sendEmptyMessage(1);
			return;
		}
		owner.handler.sendEmptyMessage(0);
	}
}

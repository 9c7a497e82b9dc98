/*
 * Closes the SendVipActivity it holds when the view it is attached to is clicked.
 */
package guangzhou.talk.activity;

import android.view.View;

/** 退出 */
final class SendVipBackListener implements View.OnClickListener {
	final SendVipActivity activity;

	SendVipBackListener(SendVipActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}

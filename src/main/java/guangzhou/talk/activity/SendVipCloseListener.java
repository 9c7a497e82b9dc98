/*
 * A click on its view finishes the SendVipActivity it was built with, with nothing else done
 * first.
 */
package guangzhou.talk.activity;

import android.view.View;

final class SendVipCloseListener implements View.OnClickListener {
	final SendVipActivity activity;

	SendVipCloseListener(SendVipActivity sendvipactivity) {
		activity = sendvipactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}

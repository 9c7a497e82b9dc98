/*
 * Click handler that closes the CallLinkManActivity it was given by calling finish, for any
 * clicked view.
 */
package guangzhou.talk.activity;

import android.view.View;

final class CloseClickListener implements android.view.View.OnClickListener {

	final CallLinkManActivity activity;

	CloseClickListener(CallLinkManActivity calllinkmanactivity) {
		super();
		activity = calllinkmanactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}

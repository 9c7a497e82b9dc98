/*
 * Starts RegisterVerifyActivity on top without finishing this screen; NoLoginActivity's onResume
 * closes it later, once WelcomeActivity.serviceStarted is set.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens registration (phone verification first); the no-login screen stays open.
 */
final class NoLoginRegisterClickListener implements View.OnClickListener {
	final NoLoginActivity activity;

	NoLoginRegisterClickListener(NoLoginActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.startActivity(new Intent(activity.activity, RegisterVerifyActivity.class));
	}
}

/*
 * Starts LoginActivity on top without finishing this screen; NoLoginActivity closes later from its
 * own onResume once WelcomeActivity.serviceStarted is set.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the login screen; the no-login screen stays open.
 */
final class NoLoginLoginClickListener implements View.OnClickListener {
	final NoLoginActivity activity;

	NoLoginLoginClickListener(NoLoginActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.startActivity(new Intent(activity.activity, LoginActivity.class));
	}
}

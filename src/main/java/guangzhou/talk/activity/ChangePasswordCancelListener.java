/*
 * Cancel button handler that closes the ChangePasswordActivity by calling finish, so nothing
 * entered is submitted.
 */
package guangzhou.talk.activity;

import android.view.View;

final class ChangePasswordCancelListener implements android.view.View.OnClickListener {

	final ChangePasswordActivity activity;

	ChangePasswordCancelListener(ChangePasswordActivity changepasswordactivity) {
		super();
		activity = changepasswordactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}

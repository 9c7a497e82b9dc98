/*
 * Sets the account field to an empty string; like any edit, this notifies the field's
 * TextWatchers.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Empties the account field.
 */
final class LoginClearAccountListener implements View.OnClickListener {
	final LoginActivity activity;

	LoginClearAccountListener(LoginActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.accountEdit.setText("");
	}
}

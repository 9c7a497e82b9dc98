/*
 * Sets the password field to an empty string; like any edit, this notifies the field's
 * TextWatchers.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Empties the password field.
 */
final class LoginClearPasswordListener implements View.OnClickListener {
	final LoginActivity activity;

	LoginClearPasswordListener(LoginActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.passwordEdit.setText("");
	}
}

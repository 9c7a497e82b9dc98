/*
 * Watches the password field and sets passwordClearIcon's visibility after every edit.
 */
package guangzhou.talk.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear icon of the password field only while the field holds text.
 */
final class LoginPasswordWatcher implements TextWatcher {
	final LoginActivity activity;

	LoginPasswordWatcher(LoginActivity activity) {
		this.activity = activity;
	}

	public final void afterTextChanged(Editable s) {
		// INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift as text
		// appears or disappears.
		activity.passwordClearIcon.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * This callback and onTextChanged are required by TextWatcher and do nothing.
	 */
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}

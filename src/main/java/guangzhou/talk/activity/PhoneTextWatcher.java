/*
 * Reacts to edits of the referrer phone field. An entry of exactly 11 characters starts
 * PhoneCheckTask; any other length drops back to the base rate.
 */
package guangzhou.talk.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class PhoneTextWatcher implements TextWatcher {
	final UserInfoTask userInfoTask;

	PhoneTextWatcher(final UserInfoTask userInfoTask) {
		this.userInfoTask = userInfoTask;
	}

	public final void afterTextChanged(final Editable editable) {
		// Length is counted in characters, so any 11 characters start the check, whether or not
		// they are digits.
		if (editable.toString().length() == 11) {
			new PhoneCheckTask(this.userInfoTask.activity).execute(new String[0]);
		}
		else {
			this.userInfoTask.activity.referrerValid = false;
			this.userInfoTask.activity.currentRate = Integer.valueOf(this.userInfoTask.activity.rateValues[0]);
			this.userInfoTask.activity.updateTotal();
			// saveReferrer runs on every edit that is not 11 characters long, including clearing
			// the field.
			this.userInfoTask.activity.saveReferrer();
		}
	}

	public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
	}

	public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
	}
}

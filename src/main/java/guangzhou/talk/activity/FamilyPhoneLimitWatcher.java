/*
 * Shows a toast whenever the name field holds exactly 12 characters as an edit begins; the edit is
 * not blocked.
 */
package guangzhou.talk.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

final class FamilyPhoneLimitWatcher implements TextWatcher {
	final SetFamilyActivity activity;

	FamilyPhoneLimitWatcher(SetFamilyActivity setfamilyactivity) {
		activity = setfamilyactivity;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
	}

	@Override
	public final void beforeTextChanged(CharSequence charsequence, int i, int j,
			int k) {
		// This is checked before the change, so going from 12 to 13 characters, or deleting from
		// 12, triggers it; at 11 nothing shows.
		if (activity.nameEdit.getText().length() == 12) {
			Toast.makeText(activity.context, "电话号码不能再输入", 1000).show();
		}
	}

	@Override
	public final void onTextChanged(CharSequence charsequence, int i, int j, int k) {
	}
}

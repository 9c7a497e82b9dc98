/*
 * After each edit, updates the dialog's counter of characters left from a limit of 15.
 */
package guangzhou.qt.view;

import android.text.Editable;
import android.text.TextWatcher;

final class CharCountWatcher implements TextWatcher
{
	@Override
	public final void afterTextChanged(Editable s)
	{
		FriendVerifyDialog target_dialog = owner;
		int init_left_char_count=15;
		
		// Reads the input view rather than s and trims it, so surrounding spaces are not counted.
		// For example, "  hello " gives 15 - 5 = 10, and 18 characters give -3.
		String trim = target_dialog.inputView.getText().toString().trim();
		int left_char_count =init_left_char_count - trim.length();
		target_dialog.countView.setText(String.valueOf(left_char_count));
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after)
	{

	}

	CharCountWatcher(FriendVerifyDialog owner)
	{
		this.owner = owner;
	}

	final FriendVerifyDialog owner;

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count)
	{

	}
}

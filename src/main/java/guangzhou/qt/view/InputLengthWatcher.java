/*
 * Keeps AddFriendDialog's count label at 15 minus the trimmed input length after each edit.
 */
package guangzhou.qt.view;

import android.text.Editable;
import android.text.TextWatcher;

/*
 * 设置输入字数显示
 */

final class InputLengthWatcher 
	implements TextWatcher {
	
	final AddFriendDialog dialog;
	
	InputLengthWatcher(AddFriendDialog dialog) {
		this.dialog = dialog;
	}
	
	public final void afterTextChanged(Editable s) {
		// The trimmed length is used, so "  hi  " shows 13, and 18 characters show -3 because
		// nothing here clamps the value.
		dialog.countView.setText(
				String.valueOf(
						15 - dialog.inputView.getText().toString().trim().length()));		
	}

	public final void beforeTextChanged(
		CharSequence arg0, int arg1, int arg2, int arg3) {}

	public final void onTextChanged(
		CharSequence s, int start, int before, int count) {}

}

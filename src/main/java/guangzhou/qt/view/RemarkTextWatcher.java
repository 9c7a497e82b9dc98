/*
 * Keeps RemarkDialog's counter at 8 minus the trimmed input length after every edit, e.g. "Tom s"
 * shows 3. The count is not clamped, so more than 8 characters shows a negative number.
 */
package guangzhou.qt.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 备注输入监听器
 * 
 */
final class RemarkTextWatcher implements TextWatcher {
	
	final RemarkDialog dialog;

	/**
	 * 构造
	 * 
	 * @param remarkDialog
	 */
	RemarkTextWatcher(RemarkDialog remarkDialog) {
		dialog = remarkDialog;
	}

	@Override
	public final void afterTextChanged(Editable s) {
		dialog.countView.setText(String.valueOf(8 - dialog.inputField.getText().toString().trim().length()));
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}
}

/*
 * Works with CountTextWatcher on a count field. Focusing a field that shows "0" empties it for
 * typing, and leaving it blank puts "0" back.
 */
package guangzhou.talk.activity;

import android.view.View;
import android.widget.EditText;

/**
 * Clears a "0" count when the field gets focus, and puts "0" back when it is left empty.
 */
final class EditTextFocusListener implements View.OnFocusChangeListener {
	final WCIwant2BuyActivity activity;
	private final EditText edit;

	EditTextFocusListener(final WCIwant2BuyActivity activity, final EditText edit) {
		this.activity = activity;
		this.edit = edit;
	}

	@Override
	public final void onFocusChange(final View view, final boolean hasFocus) {
		final String text = this.edit.getText().toString().trim();
		if (hasFocus && "0".equals(text)) {
			// setText fires the text watcher, which stores "0" for the now-empty field, so the
			// stored count is unchanged.
			this.edit.setText("");
		} else if (!hasFocus && text.length() == 0) {
			// Brings back the visible "0" to match the count that CountTextWatcher already stored
			// for the empty field.
			this.edit.setText("0");
		}
	}
}

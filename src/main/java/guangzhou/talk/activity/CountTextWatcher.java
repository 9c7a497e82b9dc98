/*
 * Ties one order row's quantity field to its OrderItem. After each edit the trimmed text is stored
 * as count, and the activity recomputes the earnings text. EditTextFocusListener on the same field
 * swaps "0" and "" on focus.
 */
package guangzhou.talk.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import guangzhou.qt.model.OrderItem;

/**
 * Keeps the row's count in its order item ("0" while the field is empty) and updates the
 * earnings line.
 */
final class CountTextWatcher implements TextWatcher {
	final WCIwant2BuyActivity activity;
	private final EditText edit;
	private final OrderItem orderItem;

	CountTextWatcher(final WCIwant2BuyActivity activity, final EditText edit, final OrderItem orderItem) {
		this.activity = activity;
		this.edit = edit;
		this.orderItem = orderItem;
	}

	@Override
	public final void afterTextChanged(final Editable editable) {
		final String text = this.edit.getText().toString().trim();
		// An empty field is stored as "0", so the count is never blank; "  5 " is stored as "5".
		// Non-numeric text is stored as typed.
		this.orderItem.count = text.length() == 0 ? "0" : text;
		// This runs after every change, so the earnings line always reflects the latest count.
		WCIwant2BuyActivity.updateProfitText(this.activity);
	}

	@Override
	public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
	}

	@Override
	public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
	}
}

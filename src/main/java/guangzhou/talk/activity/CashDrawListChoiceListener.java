/*
 * Reacts to the pay type chosen for the record kept by CashDrawListSelectListener, opening the
 * withdrawal form with that record's id, money and type.
 */
package guangzhou.talk.activity;

import android.content.Intent;

import guangzhou.qt.view.OptionSelectListener;

/**
 * The pay type picked for the kept record: 0 bank ("1"), 1 Alipay ("2"), 2 cancels.
 */
final class CashDrawListChoiceListener implements OptionSelectListener {

	final WCCashDrawListActivity activity;

	CashDrawListChoiceListener(WCCashDrawListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onOptionSelected(int position) {
		if (position > 1) {
			return;
		}
		Intent intent = new Intent(activity.context, WCCashDrawActivity.class);
		// The receiving form must read the same "recorId", "money" and "type" keys.
		intent.putExtra("recorId", activity.keyword);
		intent.putExtra("money", activity.status);
		intent.putExtra("type", position == 0 ? "1" : "2");
		activity.startActivity(intent);
	}

}

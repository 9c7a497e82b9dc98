/*
 * Stores the record's id as keyword and its price as status on the activity, where
 * CashDrawListChoiceListener reads them, then shows refresher.
 */
package guangzhou.talk.activity;

import guangzhou.qt.adapter.ActionCallback;

/**
 * A record's withdraw button: keeps its id and money and asks where the money goes.
 */
final class CashDrawListSelectListener implements ActionCallback {

	final WCCashDrawListActivity activity;

	CashDrawListSelectListener(WCCashDrawListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction(String orderId, String status, String price) {
		activity.keyword = orderId;
		activity.status = price;
		activity.refresher.show();
	}

}

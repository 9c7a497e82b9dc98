/*
 * Applies a quantity picked in the count dialog to WCOrderConfirm2Activity and recomputes the
 * total.
 */
package guangzhou.talk.activity;

import android.content.DialogInterface;

final class ChoiceItemClickListener implements DialogInterface.OnClickListener {
	final ChoiceDialogClickListener choiceListener;

	ChoiceItemClickListener(final ChoiceDialogClickListener choiceListener) {
		this.choiceListener = choiceListener;
	}

	public final void onClick(final DialogInterface dialogInterface, final int n) {
		// The dialog index is zero-based, so row 0 means a count of 1 and row 2 a count of 3.
		this.choiceListener.activity.count = n + 1;
		this.choiceListener.activity.countText.setText(this.choiceListener.activity.count + "");
		// The count is copied into orderInfo as a string before updateTotal runs.
		this.choiceListener.activity.orderInfo.count = String.valueOf(this.choiceListener.activity.count);
		this.choiceListener.activity.updateTotal();
		// For super-man users, the reward display is also refreshed after the total.
		if (this.choiceListener.activity.superMan) {
			this.choiceListener.activity.showSuperManReward();
		}
	}
}

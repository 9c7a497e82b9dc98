/*
 * Sets the order's delivery city to 东莞市, shows it in the city field and dismisses the picker.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Chooses 东莞市 as the delivery city and closes the choice.
 */
final class SelectDongguanListener implements View.OnClickListener {
	final WCIwant2BuyActivity activity;

	SelectDongguanListener(final WCIwant2BuyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		// SubmitOrderClickListener refuses the order while city is null or empty, so setting it
		// here allows submission.
		this.activity.city = "东莞市";
		this.activity.cityView.setText(this.activity.city);
		this.activity.pickerView.dismiss();
	}
}

/*
 * Sets the order's delivery city to 广州市, shows it in the city field and dismisses the picker.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Chooses 广州市 as the delivery city and closes the choice.
 */
final class SelectGuangzhouListener implements View.OnClickListener {
	final WCIwant2BuyActivity activity;

	SelectGuangzhouListener(final WCIwant2BuyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		// SubmitOrderClickListener later writes city into every order item string.
		this.activity.city = "广州市";
		this.activity.cityView.setText(this.activity.city);
		this.activity.pickerView.dismiss();
	}
}

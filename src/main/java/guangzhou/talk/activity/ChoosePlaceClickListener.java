/*
 * Click handler whose only job is to show the pickerView held by WCIwant2BuyActivity; the picker
 * and its choices belong to that activity.
 */
package guangzhou.talk.activity;

import android.view.View;

/**
 * Shows the delivery city choice: Guangzhou or Dongguan.
 */
final class ChoosePlaceClickListener implements View.OnClickListener {
	final WCIwant2BuyActivity activity;

	ChoosePlaceClickListener(final WCIwant2BuyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		this.activity.pickerView.show();
	}
}

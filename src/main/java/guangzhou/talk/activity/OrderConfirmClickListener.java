/*
 * Click handler on the purchase screen that starts WCOrderConfirm2Activity with the activity's
 * price field under the "price" extra.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * "下一步": opens the order confirmation for the chosen phone and package at the shown price.
 */
final class OrderConfirmClickListener implements View.OnClickListener {
	final WCIwant2Buy2Activity activity;

	OrderConfirmClickListener(final WCIwant2Buy2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		final Intent intent = new Intent(this.activity.getApplicationContext(), WCOrderConfirm2Activity.class);
		// Only the price travels in the intent; this screen stays open beneath the confirmation.
		intent.putExtra("price", this.activity.price);
		this.activity.startActivity(intent);
	}
}

/*
 * Opens WCChoosePlaceActivity for a result with request code 0, so WCOrderConfirm2Activity can
 * receive the chosen place. SubmitOrder2ClickListener refuses to submit while cardPlace is null.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class ChoosePlaceClickListener2 implements View.OnClickListener {
	final WCOrderConfirm2Activity activity;

	ChoosePlaceClickListener2(final WCOrderConfirm2Activity activity) {
		this.activity = activity;
	}

	public final void onClick(final View view) {
		activity.startActivityForResult(new Intent(activity.getApplicationContext(), WCChoosePlaceActivity.class), 0);
	}
}

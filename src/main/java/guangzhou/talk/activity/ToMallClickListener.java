/*
 * Opens WCMallActivity from the success screen, building the intent on the application context and
 * adding no extras.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

final class ToMallClickListener implements View.OnClickListener {

	final WCPreRegisterSucceeded activity;
	
	ToMallClickListener(WCPreRegisterSucceeded activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.getApplicationContext(), WCMallActivity.class);
		activity.startActivity(intent);
	}

}

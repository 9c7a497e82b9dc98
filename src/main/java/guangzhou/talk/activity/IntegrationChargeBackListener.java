/*
 * Back button handler: any tap closes IntegrationChargeActivity and returns to the screen below
 * it.
 */
package guangzhou.talk.activity;

import android.view.View;

final class IntegrationChargeBackListener implements View.OnClickListener {
	final IntegrationChargeActivity activity;

	IntegrationChargeBackListener(IntegrationChargeActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		this.activity.finish();
	}
}

/*
 * Back button handler: any tap finishes IntegrationRuleActivity and returns to the previous
 * screen.
 */
package guangzhou.talk.activity;

import android.view.View;

final class IntegrationRuleBackListener implements View.OnClickListener {
	final IntegrationRuleActivity activity;

	IntegrationRuleBackListener(IntegrationRuleActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		this.activity.finish();
	}
}

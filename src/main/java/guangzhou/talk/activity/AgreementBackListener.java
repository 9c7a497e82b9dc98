/*
 * Finishes the agreement activity when the back view is clicked, returning to the screen beneath
 * it on the task stack.
 */
package guangzhou.talk.activity;

import android.view.View;

final class AgreementBackListener implements View.OnClickListener {

	final WCAgreementActivity activity;

	AgreementBackListener(WCAgreementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}

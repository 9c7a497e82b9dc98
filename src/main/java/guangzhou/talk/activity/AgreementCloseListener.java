/*
 * Finishes the agreement activity when the close view is clicked. This has the same effect as
 * AgreementBackListener.
 */
package guangzhou.talk.activity;

import android.view.View;

final class AgreementCloseListener implements View.OnClickListener {
	final WCAgreementActivity activity;

	AgreementCloseListener(WCAgreementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}

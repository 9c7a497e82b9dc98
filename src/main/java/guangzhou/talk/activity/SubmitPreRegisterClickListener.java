/*
 * Starts a new SubmitPreRegisterTask on every click, so each tap sends one more pre-registration
 * request.
 */
package guangzhou.talk.activity;

import android.view.View;

final class SubmitPreRegisterClickListener implements View.OnClickListener {

	final WCPreRegisterPrepare activity;
	
	SubmitPreRegisterClickListener(WCPreRegisterPrepare activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		new SubmitPreRegisterTask(activity).execute();
	}

}

/*
 * Handles the call button on JobInfoByIdActivity. With exactly one number in phoneParts it records
 * the call, dials that number and saves the contact. With several numbers it shows phoneDialog so
 * the user can pick one.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;

final class CallEmployerListener implements View.OnClickListener {
	final JobInfoByIdActivity activity;

	CallEmployerListener(JobInfoByIdActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (this.activity.phoneParts.length == 1) {
			// The call is recorded before dialing, so it is logged even if starting the call
			// fails.
			new UserService(this.activity.context).recordCall(
					this.activity.jobBean.getName(), this.activity.phoneParts[0]);

			// Any exception from startActivity or saveContactInfo is ignored, and saveContactInfo
			// is skipped when startActivity throws.
			try {
				Intent intent = new Intent();
				intent.setAction("android.intent.action.CALL");
				intent.setData(Uri.parse("tel:" + this.activity.phoneParts[0]));
				(this.activity).startActivity(intent);
				CommonCTQT.saveContactInfo(this.activity.context,
						this.activity.jobBean);
			} catch (Exception e) {
			}
		} else {
			this.activity.phoneDialog.show();
		}
	}
}

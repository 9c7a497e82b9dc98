/*
 * Opens the device's SMS composer addressed to the appraisal's phone number, with the order
 * package message as the body, then closes this screen.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class SendSmsClickListener implements View.OnClickListener {
	final SendVipActivity activity;

	SendSmsClickListener(SendVipActivity sendvipactivity) {
		activity = sendvipactivity;
	}

	@Override
	public final void onClick(View view) {
		// Both beans are required; if either is null, the click does nothing and the screen stays
		// open.
		if (activity.appraisalBean != null
				&& activity.orderPackageBean != null) {

			Intent intent = new Intent("android.intent.action.SENDTO",
					Uri.parse((new StringBuilder("smsto:"))
							.append(activity.appraisalBean.getPhone())
							.toString()));
			intent.putExtra("sms_body", activity.orderPackageBean.getMessage());
			activity.context.startActivity(intent);
			activity.finish();
		}
	}
}

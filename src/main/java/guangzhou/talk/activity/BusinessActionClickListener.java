/*
 * Decides what tapping the order button on a business detail screen does. It stops for businesses
 * not yet offered and sends accounts whose stored flag says so to a reminder. Otherwise it orders
 * by SMS, by phone or through the package choice screen.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import guangzhou.qt.model.ShippingInfo;

import java.util.List;

/**
 * Orders the business shown: a single way to order is used at once, several are offered on the
 * package choice screen.
 */
final class BusinessActionClickListener implements View.OnClickListener {
	final BusinessInfoActivity activity;

	BusinessActionClickListener(BusinessInfoActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		// "4" is a business not offered yet (即将推出), so the tap does nothing.
		if ("4".equals(activity.businessBean.getAddress())) {
			return;
		}
		// A stored userService of "0" shows the reminder screen instead of ordering.
		String userService = activity.context.getSharedPreferences("user_info", 0)
				.getString("userService", "");
		if ("0".equals(userService)) {
			Intent intent = new Intent(activity.context, BusinessRemindActivity.class);
			intent.putExtra("tip", "0");
			activity.startActivity(intent);
			return;
		}
		// businessType is the number of ways to order; label "1" sends an SMS, "2" dials, and an
		// online order ("3") is confirmed on the choice screen, which submits it.
		List packages = activity.businessBean.getBranches();
		if (activity.businessType == 1 && packages != null && packages.size() > 0) {
			// Only the first branch is used, and it is kept on the activity as extraBean.
			activity.extraBean = (ShippingInfo) packages.get(0);
			if ("1".equals(activity.extraBean.getLabel())) {
				// The recipient comes from the branch's email field and the message body from its
				// address field.
				Intent smsIntent = new Intent(Intent.ACTION_SENDTO,
						Uri.parse("smsto:" + activity.extraBean.getEmail()));
				smsIntent.putExtra("sms_body", activity.extraBean.getAddress());
				activity.startActivity(smsIntent);
				return;
			}
			if ("2".equals(activity.extraBean.getLabel())) {
				// ACTION_DIAL only fills the dialer with the number from the status field; the
				// user still presses call.
				activity.startActivity(new Intent(Intent.ACTION_DIAL,
						Uri.parse("tel:" + activity.extraBean.getStatus())));
				return;
			}
		}
		Intent intent = new Intent(activity.context, ChooseBussinessActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("businessBean", activity.businessBean);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}

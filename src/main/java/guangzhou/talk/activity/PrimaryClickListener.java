/*
 * Chooses the target screen from activity.serviceType and starts it without finishing the
 * after-register screen.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;

/**
 * The after-register offer, by the new account's service type: "0" 入网咨询 (leave contact details
 * through the feedback form), "1" 套餐订购 (the businesses list), "2" 邀请好友 (invite contacts).
 */
final class PrimaryClickListener implements View.OnClickListener {
	final AfterRegisterActivity activity;

	PrimaryClickListener(AfterRegisterActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		Intent intent;
		// The constant comes first in equals, so a null serviceType falls through to the feedback
		// form, as "0" and every unknown value do.
		if ("1".equals(activity.serviceType)) {
			intent = new Intent(activity.context, BussinessHandleActivity.class);
		} else if ("2".equals(activity.serviceType)) {
			intent = new Intent(activity.context, ChooseFriendsToShareActivity.class);
		} else {
			intent = new Intent(activity.context, FeedbackActivity.class);
		}
		activity.startActivity(intent);
	}
}

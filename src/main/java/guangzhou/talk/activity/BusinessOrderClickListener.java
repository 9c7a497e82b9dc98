/*
 * Handles the order button of the business list: it finds the checked row, then chooses an action
 * from a stored preference and the row's label. A userService preference of "0" opens
 * BusinessRemindActivity. Otherwise label "1" opens an SMS composer, "2" opens the dialer, and "3"
 * starts BusinessOrderTask when a network is connected. Any other label does nothing.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.model.ShippingInfo;

final class BusinessOrderClickListener implements android.view.View.OnClickListener {

	final ChooseBussinessActivity activity;

	BusinessOrderClickListener(ChooseBussinessActivity choosebussinessactivity) {
		super();
		activity = choosebussinessactivity;
	}

	@Override
	public final void onClick(View view) {
		// When several rows are checked, the last checked index wins, because each match
		// overwrites selectedPhone and dataHelper.
		for (int j = 0; j < ChooseBussinessActivity.checkedStates.size(); j++)
			if (((Boolean) ChooseBussinessActivity.checkedStates.get(Integer
					.valueOf(j))).booleanValue()) {
				ChooseBussinessActivity.selectedPhone = ((ShippingInfo) activity.businessList
						.get(j)).getPhone();
				activity.dataHelper = (ShippingInfo) activity.businessList.get(j);
			}

		// A missing userService entry yields an empty string, which skips the reminder branch.
		String s = activity.context.getSharedPreferences("user_info", 0)
				.getString("userService", "");
		if ("0".equals(s)) {
			Intent intent = new Intent(activity.context,
					BusinessRemindActivity.class);
			intent.putExtra("tip", "0");
			activity.startActivity(intent);
			return;
		}
		if ("1".equals(activity.dataHelper.getLabel())) {
			Intent intent1 = new Intent("android.intent.action.SENDTO", Uri
					.parse((new StringBuilder()).append("smsto:").append(
							activity.dataHelper.getEmail()).toString()));
			intent1.putExtra("sms_body", activity.dataHelper.getAddress());
			activity.context.startActivity(intent1);
			return;
		}
		if ("2".equals(activity.dataHelper.getLabel())) {
			Intent intent2 = new Intent();
			intent2.setAction("android.intent.action.DIAL");
			intent2
					.setData(Uri.parse((new StringBuilder()).append("tel:")
							.append(activity.dataHelper.getStatus())
							.toString()));
			activity.context.startActivity(intent2);
			return;
		}
		if ("3".equals(activity.dataHelper.getLabel())) {
			if (CommonUtil.isNetworkConnected(activity.context)) {
				BusinessOrderTask businessordertask = new BusinessOrderTask(
						activity);
				// The task takes no arguments and reads the selectedPhone set by the loop above.
				String as[] = new String[0];
				businessordertask.execute(as);
				return;
			}
			CommonUtil.showNoNetworkToast(activity.context);
		}
	}
}

/*
 * Handles the report button on JobInfoByIdActivity, and only when online. With serviceStarted set
 * and subCategory "0", it shows favoriteView. Without serviceStarted, the user is sent to
 * LoginActivity. With subCategory "1", an already-reported toast appears. ReportDoneListener sets
 * subCategory to "1" after reporting, so the next click gets that toast. Other subCategory values
 * do nothing.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import guangzhou.qt.commond.CommonUtil;

final class ReportClickListener implements View.OnClickListener {
	final JobInfoByIdActivity activity;

	ReportClickListener(JobInfoByIdActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {

		if (CommonUtil.isNetworkConnected(this.activity.context)) {

			if ((WelcomeActivity.serviceStarted)
					&& (this.activity.jobBean.getSubCategory().equals("0"))) {
				this.activity.favoriteView.show();
			} else if (!WelcomeActivity.serviceStarted) {
				Intent intent = new Intent(this.activity.context, LoginActivity.class);
				(this.activity).startActivity(intent);
			} else if ((WelcomeActivity.serviceStarted)
					&& (this.activity.jobBean.getSubCategory().equals("1"))) {
				Toast.makeText(this.activity.context, "您已对其举报过，请勿重复举报。我们会尽快对其进行核实。", Toast.LENGTH_SHORT).show();
			}

		} else {
			CommonUtil.showNoNetworkToast(this.activity.context);
		}
	}
}

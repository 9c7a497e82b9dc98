/*
 * Serves as both listeners: it reacts to the share button on JobInfoByIdActivity and to the choice
 * made in the dialog that button opens.
 */
package guangzhou.talk.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import guangzhou.qt.commond.CommonUtil;

/**
 * Shares the job by SMS or with friends in the app (ShareWithMessageActivity); users without
 * serviceStarted are sent to login together with the job.
 */
final class ShareJobListener implements View.OnClickListener, DialogInterface.OnClickListener {
	final JobInfoByIdActivity activity;

	ShareJobListener(JobInfoByIdActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (CommonUtil.isNetworkConnected(this.activity.context)) {
			// Offline, only the no-network toast appears. The job bean travels to LoginActivity
			// under the same "jobsBean" key that the share screen receives.
			if (!WelcomeActivity.serviceStarted) {
				Intent intent = new Intent(activity.context, LoginActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("jobsBean", activity.jobBean);
				intent.putExtras(bundle);
				activity.startActivity(intent);
			} else {
				// The item order fixes the which values in the dialog callback: 0 is SMS and 1 is
				// sharing with friends.
				new AlertDialog.Builder(activity).setTitle("分享职位")
						.setItems(new String[] { "短信分享", "分享给好友" }, this).show();
			}
		} else {
			CommonUtil.showNoNetworkToast(this.activity.context);
		}
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Any choice closes the dialog before its action runs.
		dialog.dismiss();
		if (which == 1) {
			Intent intent = new Intent(activity.context, ShareWithMessageActivity.class);
			intent.putExtra("jobsBean", activity.jobBean);
			activity.startActivity(intent);
		} else {
			// ShareRecordRunnable runs on its own thread, so the SMS app opens without waiting for
			// it.
			new Thread(new ShareRecordRunnable(activity)).start();

			// The bare smsto: URI leaves the recipient blank. The body joins the job's code, size,
			// model and barcode fields with commas, ahead of the fixed download text.
			Intent smsIntent = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:"));
			smsIntent.putExtra("sms_body", "我在钱途发现一份好工作："
					+ this.activity.jobBean.getCode() + ","
					+ this.activity.jobBean.getSize() + ","
					+ this.activity.jobBean.getModel() + ","
					+ this.activity.jobBean.getBarcode()
					+ ",想了解详细的内容，赶快下载【钱途】手机客户端，"
					+ " http://download.example/app");
			activity.startActivity(smsIntent);
		}
	}
}

/*
 * Runs the first-start verification behind the guide screen and retries it. The background step
 * reads the SIM serial and subscriber id, takes CommonUtil's auto password, and calls
 * UserService.fetchVerifyInfo, whose GoodsDetail fields carry the outcome. The result starts
 * FanLoginTask, opens NoLoginActivity, or schedules one of three retry timers 10 seconds later.
 * The activity's pageIndex counts attempts, and a value of 4 stops retrying.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import guangzhou.qt.R;
import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.commond.CommonUtil;
import guangzhou.qt.model.GoodsDetail;
import guangzhou.qt.view.TextPopup;

import java.util.Timer;

final class FanInitTask extends AsyncTask<String, String, Object> {
	final FristFanActivity activity;

	FanInitTask(FristFanActivity activity) {
		this.activity = activity;
	}

	protected final Object doInBackground(String[] params) {
		FristFanActivity tempActivity = this.activity;
		// Raised once per run, so the count only moves because each retry is a new task.
		tempActivity.pageIndex = (1 + tempActivity.pageIndex);

		TelephonyManager tempTelephonyManager = (TelephonyManager) this.activity.activity
				.getSystemService("phone");
		tempTelephonyManager.getLine1Number();
		String tempSimSerialNumber = tempTelephonyManager.getSimSerialNumber();
		String tempSubscribeId = tempTelephonyManager.getSubscriberId();

		new UserService(this.activity.activity);
		String tempDeviceId = CommonUtil.getAutoPassword(this.activity.activity); 
		GoodsDetail goods = UserService.fetchVerifyInfo(
				tempDeviceId, tempSimSerialNumber, tempSubscribeId);
		return goods;
	}

	protected final void onPostExecute(Object result) {
		GoodsDetail tempGoodsDetail = (GoodsDetail) result;

		// The shared popup survives retries; it is closed here only on the last attempt, or by
		// FanLoginTask after a login.
		if (this.activity.pageIndex == 4) {
			CommonCTQT.dismissLoading(this.activity.progressDialog);
		}

		// failed attempts are retried after 10 seconds until the fourth one
		if (tempGoodsDetail.getName().equals("0000")) {
			// Image URL "1" means the device can register: the flag is saved, and description and
			// category become FanLoginTask's two arguments.
			if ("1".equals(tempGoodsDetail.getImageUrl())) {
				CommonUtil.setAutoRegister(this.activity.activity, true);
				new FanLoginTask(this.activity).execute(new String[] {
						tempGoodsDetail.getDescription(),
						tempGoodsDetail.getCategory() });
			} else if ("0".equals(tempGoodsDetail.getImageUrl())) {
				// Example: at pageIndex 2 a retry runs in 10 s; at 4 the user goes to
				// NoLoginActivity and this screen closes.
				if (activity.pageIndex != 4) {
					new Timer().schedule(new FanInitRetryTimerOne(this), 10000L);
				} else {
					Intent tempIntent = new Intent(this.activity.activity,
							NoLoginActivity.class);
					this.activity.startActivity(tempIntent);
					this.activity.finish();
				}
			} else if (activity.pageIndex != 4) {
				new Timer().schedule(new FanInitRetryTimerTwo(this), 10000L);
			} else {
				CommonUtil.showToastBadNetwork(this.activity.activity);
			}
		} else if (activity.pageIndex != 4) {
			new Timer().schedule(new FanInitRetryTimerThree(this), 10000L);
		} else {
			Toast.makeText(this.activity.activity, tempGoodsDetail.getPrice(),
					0).show();
		}
	}

	protected final void onPreExecute() {
		// Retries reuse a popup that is still on screen rather than stacking another one.
		if ((this.activity.progressDialog == null)
				|| (!this.activity.progressDialog.isShowing())) {
			this.activity.progressDialog = new TextPopup(
					this.activity.activity,
					this.activity.findViewById(R.id.progress_layout), "正在初始化数据...");
		}
	}
}

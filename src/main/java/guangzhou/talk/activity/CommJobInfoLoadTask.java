/*
 * AsyncTask that shows a TextPopup anchored on lv_fav_list in onPreExecute and fetches the job in
 * the background. Back on the UI thread, it dismisses the popup. It then either starts
 * JobInfoByIdActivity with the ProductInfo under the "jobsBean" extra, or shows a failure toast.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import guangzhou.qt.api.UserService;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.model.ProductInfo;
import guangzhou.qt.view.TextPopup;

/**
 * Loads one job by its id (params[0]) and opens its detail screen.
 */
final class CommJobInfoLoadTask extends AsyncTask<String, Void, ProductInfo> {
	final CommJobActivity activity;

	CommJobInfoLoadTask(CommJobActivity activity) {
		this.activity = activity;
	}

	@Override
	protected ProductInfo doInBackground(String... params) {
		return new UserService(activity.context).loadJobDetail(params[0], 0);
	}

	@Override
	protected void onPostExecute(ProductInfo result) {
		CommonCTQT.dismissLoading(activity.loadingDialog);
		// A null result, whatever its cause, is reported only through the toast; no retry is made
		// and the list stays open.
		if (result != null) {
			Intent intent = new Intent(activity.context, JobInfoByIdActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("jobsBean", result);
			intent.putExtras(bundle);
			activity.startActivity(intent);
		} else {
			Toast.makeText(activity.context, "加载工作数据失败", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onPreExecute() {
		activity.loadingDialog = new TextPopup(activity.context, activity.findViewById(R.id.lv_fav_list), "加载中...");
	}
}

/*
 * Loads a job's details off the UI thread and opens JobInfoByIdActivity with them. onPreExecute
 * shows a loading popup anchored to the activity's dialogLayout view. doInBackground calls
 * UserService.loadJobDetail. onPostExecute dismisses that popup, then either starts the detail
 * screen or shows a failure toast when the result is null.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import guangzhou.qt.R;
import guangzhou.qt.model.ProductInfo;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.api.UserService;
import guangzhou.qt.view.TextPopup;

	final class JobInfoLoadTask3 extends AsyncTask<String, Void, ProductInfo> {
		final TalkTureActivity activity;

		JobInfoLoadTask3(TalkTureActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		protected ProductInfo doInBackground(String... params) {
			UserService userService = new UserService(activity.context);
			// execute must be given at least one argument, because params[0] is used as the job
			// id.
			ProductInfo productInfo = userService.loadJobDetail(params[0], 0);
			return productInfo;
		}

		@Override
		protected void onPostExecute(ProductInfo result) {
			ProductInfo jobInfo = result;
			CommonCTQT.dismissPopup(activity.loadingPopup);
			if (jobInfo != null) {
				Intent intent = new Intent(activity.context, JobInfoByIdActivity.class);  
	            Bundle bundle = new Bundle();  
	            // The loaded job is attached as a Serializable extra under the key jobsBean.
	            bundle.putSerializable("jobsBean", jobInfo);  
	            intent.putExtras(bundle);  
	            activity.startActivity(intent);
			} else {
				Toast.makeText(activity.context, "加载工作数据失败", Toast.LENGTH_SHORT).show();
			}
		}

		@Override
		protected void onPreExecute() {
			activity.loadingPopup = new TextPopup(activity.context, activity.findViewById(R.id.dialogLayout), "加载中...");
		}
	}

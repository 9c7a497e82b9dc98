/*
 * Submits a pre-registration from WCPreRegisterPrepare. onPreExecute shows a "submitting" popup
 * stored in loadingView. doInBackground sends the area name, the 1-based intention choice and the
 * URL-encoded note. onPostExecute dismisses the popup, then opens WCPreRegisterSucceeded on status
 * "0000" or shows a failure toast.
 */
package guangzhou.talk.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import guangzhou.qt.R;
import guangzhou.qt.commond.CommonCTQT;
import guangzhou.qt.api.UserService;
import guangzhou.qt.view.TextPopup;

import java.net.URLEncoder;

final class SubmitPreRegisterTask extends AsyncTask<Object, Object, Object> {
	
	final WCPreRegisterPrepare activity;

	SubmitPreRegisterTask(WCPreRegisterPrepare activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		UserService service = new UserService(activity.context);
		String note = URLEncoder.encode(activity.intentionEdit.getText().toString().trim());
		// selectedIntention is sent as text, so choice 2 becomes "2".
		return service.fetchResultCode(activity.areaName, activity.selectedIntention + "", note);
	}

	@Override
	protected final void onPostExecute(Object result) {
		String status = (String) result;
		CommonCTQT.dismissLoading(activity.loadingView);

		// Comparing from the constant side makes a null status count as a failure rather than
		// throw.
		if ("0000".equals(status)) {
			Intent intent = new Intent(activity.getApplicationContext(), WCPreRegisterSucceeded.class);
			intent.putExtra("place", activity.areaName);
			activity.startActivity(intent);
		} else {
			Toast.makeText(activity.context, "预登记失败", 0).show();
		}
	}

	@Override
	protected final void onPreExecute() {
		activity.loadingView = new TextPopup(activity.context, activity.findViewById(R.id.yuce), "提交中...");
	}

}
